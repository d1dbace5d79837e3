package app.content;

import app.data.ApiService;
import app.data.LocalCache;

/**
 * Bundles the ApiService and LocalCache that paging sources are built from.
 */
public final class ClientContext {
    public final ApiService transport;
    public final LocalCache session;

    public ClientContext(ApiService transport, LocalCache session) {
        this.transport = transport;
        this.session = session;
    }
}
