package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchBaseBinding;

import com.torrevio.apps.ui.search.SearchFragment;

import common.SearchHistoryAdapter;
import app.main.UserPreferences;

import paging.MultiCallback;

import shared.KotlinUtils;

import support.PropertyRef;

import app.util.AppUtils;
import app.util.ImageViewUtils;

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
        int i = SearchFragment.DEFAULT_INT;
        // Throws before any work if the binding or fragment is null.
        KotlinUtils.checkParameterNotNull("$this_apply", binding);
        KotlinUtils.checkParameterNotNull("this$0", fragment);

        // Only gaining focus acts; losing focus leaves the history list visible.
        if (hasFocus) {
            RecyclerView rvSearchHistory = binding.rvSearchHistory;
            KotlinUtils.checkValueNotNull("rvSearchHistory", rvSearchHistory);
            ImageViewUtils.show(rvSearchHistory);
            SearchHistoryAdapter uiAdapter = fragment.historyAdapter;
            AppUtils.setupAdapter(rvSearchHistory, uiAdapter);

            UserPreferences preferences = fragment.getSearchViewModel().preferences;
            // Index 9 is passed as the property reference for the searchHistory delegate and must
            // stay aligned with that property.
            PropertyRef property = UserPreferences.properties[9];
            // History is re-read on every focus gain, so entries saved since the last focus show
            // up.
            uiAdapter.setItems(preferences.searchHistory.getValue(preferences, property));
            MultiCallback callback = new MultiCallback(6, binding);
            // The item click handler is reinstalled on every focus gain.
            uiAdapter.setOnItemClick(callback);
        }
    }
}
