@file:JvmName("SuspendLaunch")

package app.continuation

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.search.SearchQueryLoader
import app.search.SearchResultClickTracker
import com.torrevio.apps.model.response.Hit
import com.torrevio.apps.ui.search.SearchFragment
import com.torrevio.apps.ui.search.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The suspend bodies the lambda classes start: the paged search of DispatchLambda label 8. */
fun launchSearch(fragment: SearchFragment, query: String): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launch { SearchQueryLoader(fragment, query).load() }

/** The Insights click event of SuspendBlock state 5, in the search view model's scope. */
fun launchClickTracking(hit: Hit, viewModel: SearchViewModel, query: String): Job =
    viewModel.viewModelScope.launch { SearchResultClickTracker(hit, viewModel, query).track() }
