/*
 * The search screen: a text field whose edits are debounced into a dispatch, a paged results list,
 * and a list adapter for search history. The view model's error and results streams go to
 * SearchHitClickHandler instances told apart by index. onViewCreated focuses the field, opens the
 * keyboard, and links the progress view to the results adapter's refresh load state. Every resume
 * logs a Page View event tagged with Search.
 */
package com.torrevio.apps.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.torrevio.apps.R
import app.search.DebouncedTextWatcher
import app.search.SearchHiltFragment
import app.search.SearchEditorActionListener
import app.search.SearchFocusListener
import app.search.SearchHitClickHandler
import app.search.SearchResultAdapter
import app.continuation.DispatchLambda
import app.util.ViewUtils
import org.json.JSONObject
import app.util.observeNullable
import app.util.setupAdapter
import app.main.BindingListAdapter
import app.databinding.SearchBaseBinding

class SearchFragment : SearchHiltFragment<SearchBaseBinding, SearchViewModel>() {

    private val viewModel:  SearchViewModel by viewModels()
    val searchViewModel: SearchViewModel get() = viewModel

    override fun getLayoutId() = R.layout.fragment_search

    @JvmField
    val searchAdapter = SearchResultAdapter()
    @JvmField
    val historyAdapter = BindingListAdapter(
        layout = R.layout.item_search_history,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Registered in onCreateView, before the view exists, so updates arriving during setup are
        // observed. They go with the view, so a recreated view does not add a second pair.
        viewLifecycleOwner.observeNullable(searchViewModel.error, SearchHitClickHandler(this, 0))

        viewLifecycleOwner.observeNullable(searchViewModel.results, SearchHitClickHandler(this, 1))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        val props = JSONObject()
        props.put("where", "Search")
        // Logged before super.onResume on every resume, including a return from another screen.
        trackEvent("Page View", props)

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If binding is null, none of the view setup below runs.
        binding?.apply {
            // Installed before the field takes focus, so entering the screen shows the history.
            searchEdit.onFocusChangeListener = SearchFocusListener(this,this@SearchFragment)
            searchEdit.apply {
                requestFocus()
               val inputMethodManager =  searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requestFocus()
                // Asks for the keyboard on the focused field; flag 0 adds no extra options.
                inputMethodManager.showSoftInput(this, 0)
                // The watcher gets the view's lifecycle rather than the fragment's, so its work is
                // tied to the current view.
                addTextChangedListener(DebouncedTextWatcher(viewLifecycleOwner.lifecycle, DispatchLambda(binding, 8, this@SearchFragment)))

            }

            searchResults.setupAdapter(searchAdapter)
            searchEdit.setOnEditorActionListener(SearchEditorActionListener())
            // Tracks the search adapter's load states.
            // The progress view shows while a search loads.
            searchAdapter.addLoadStateListener { loadStates ->
                if (loadStates.refresh is LoadState.Loading) ViewUtils.show(progressContainer) else ViewUtils.hide(progressContainer)
            }

        }

    }

    fun hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // view is null outside the view's lifecycle, in which case a null token is passed.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {

        const val DEFAULT_INT = 0
    }
}
