package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchBaseBinding;

import com.torrevio.apps.ui.search.SearchFragment;

import app.main.BindingListAdapter;
import app.main.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.util.ViewUtils;

/**
 * Shows the search history list of a {@link SearchFragment} when its search field gains focus.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchBaseBinding binding;

    public final SearchFragment fragment;

    public SearchFocusListener(SearchBaseBinding binding, SearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragment fragment = this.fragment;
        SearchBaseBinding binding = this.binding;
        // Throws before any work if the binding or fragment is null.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Only gaining focus acts; losing focus leaves the history list visible.
        if (hasFocus) {
            RecyclerView rvSearchHistory = binding.searchHistory;
            Intrinsics.checkNotNullExpressionValue(rvSearchHistory, "rvSearchHistory");
            ViewUtils.show(rvSearchHistory);
            BindingListAdapter uiAdapter = fragment.historyAdapter;
            AppUtils.setupAdapter(rvSearchHistory, uiAdapter);

            UserPreferences preferences = fragment.getSearchViewModel().preferencesHelper;
            // History is re-read on every focus gain, so entries saved since the last focus show
            // up.
            uiAdapter.setItems(preferences.getSearchHistoryList());
            // The item click handler is reinstalled on every focus gain.
            // The entry goes into the search field, whose text watcher searches again.
            uiAdapter.onClick = (item, position) -> {
                binding.searchEdit.setText((String) item);
                binding.searchEdit.setSelection(((String) item).length());
                return Unit.INSTANCE;
            };
        }
    }
}
