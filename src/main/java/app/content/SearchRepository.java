/*
 * Keeps one ApiService and builds a fresh SearchPagingSource for each query passed to
 * searchPagingSource.
 */
package app.content;

import app.data.ApiService;

public final class SearchRepository {
    public final ApiService apiService;

    public SearchRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public SearchPagingSource searchPagingSource(String query) {
        return new SearchPagingSource(this.apiService, query);
    }
}
