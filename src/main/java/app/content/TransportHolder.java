package app.content;

import app.data.ApiService;

/**
 * Holds the ApiService that search paging sources are built from.
 */
public final class TransportHolder {
    public final ApiService transport;

    public TransportHolder(ApiService transport) {
        this.transport = transport;
    }

    public SearchPagingSource searchPagingSource(String query) {
        return new SearchPagingSource(this.transport, query);
    }
}
