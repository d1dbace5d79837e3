package app.content;

import app.data.ApiService;
import app.data.UserService;

/**
 * Each call to invoke builds a new WishedGamesPagingSource from the repository's apiService and userService
 * plus the stored requestId and tag.
 */
public final class RequestFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CategoryRepository repository;
    public final long requestId;
    public final String tag;

    public RequestFactory(CategoryRepository repository, long requestId, String tag) {
        this.repository = repository;
        this.requestId = requestId;
        this.tag = tag;
        super(0);
    }

    @Override
    public final Object invoke() {
        ApiService apiService = this.repository.apiService;
        UserService userService = this.repository.userService;
        long requestId = this.requestId;
        String tag = this.tag;
        return new WishedGamesPagingSource(apiService, userService, requestId, 1, tag, null);
    }
}
