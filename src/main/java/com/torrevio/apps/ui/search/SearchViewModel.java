/*
 * Holds search state: a search repository, preferences, an Algolia insights client and LiveData
 * for results and errors. The constructor only stores its arguments and creates the LiveData, and
 * starts no search.
 */
package com.torrevio.apps.ui.search;

import androidx.lifecycle.MutableLiveData;

import app.main.BaseViewModel;
import app.main.UserPreferences;
import com.algolia.search.client.ClientInsights;
import app.content.SearchRepository;

public final class SearchViewModel extends BaseViewModel {

    /**
     * Hits per page; the paging source steps its offset by the same 20.
     */
    public static final int PAGE_SIZE = 20;

    public final ClientInsights clientInsights;
    public final MutableLiveData error;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableResults;
    public final UserPreferences preferencesHelper;
    public final SearchRepository searchRepository;
    public final MutableLiveData results;

    public SearchViewModel(SearchRepository transportHolder, UserPreferences userPreferences, ClientInsights clientInsights) {

        this.searchRepository = transportHolder;
        this.preferencesHelper = userPreferences;
        this.clientInsights = clientInsights;
        this.mutableResults = new MutableLiveData();
        // results and error are the same objects as mutableResults and mutableError, so a value
        // set on either is seen by every observer of both names.
        this.results = mutableResults;
        this.mutableError = new MutableLiveData();
        this.error = mutableError;

    }

}
