package app.content;

import app.data.ApiService;
import app.data.LocalCache;

/**
 * Each call to invoke builds a new WishedGamesPagingSource from the context's transport and session
 * plus the stored requestId and tag.
 */
public final class RequestFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        ApiService transport = this.context.transport;
        LocalCache session = this.context.session;
        long requestId = this.requestId;
        String tag = this.tag;
        return new WishedGamesPagingSource(transport, session, requestId, 1, tag, null);
    }
}
