package app.content;

import app.data.ApiService;
import app.data.LocalCache;

/**
 * Each call to b builds a new WishedGamesPagingSource from the context's transport and session
 * plus the stored requestId and tag.
 */
public final class RequestFactory extends xe.j_2 implements we.a_2 {
    public final ClientContext context;
    public final long requestId;
    public final String tag;

    public RequestFactory(ClientContext context, long requestId, String tag) {
        this.context = context;
        this.requestId = requestId;
        this.tag = tag;
        super(0);
    }

    @Override
    public final Object b() {
        ApiService transport = this.context.transport;
        LocalCache session = this.context.session;
        long requestId = this.requestId;
        String tag = this.tag;
        return new WishedGamesPagingSource(transport, session, requestId, 1, tag, null, 32);
    }
}
