package app.content;

/**
 * Each call to invoke builds a new GameCardPagingSource from the repository's apiService and userService
 * plus the stored categoryId and tag.
 */
public final class CategoryGamesSourceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CategoryRepository repository;
    public final long categoryId;
    public final String tag;

    public CategoryGamesSourceFactory(CategoryRepository repository, long categoryId, String tag) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.tag = tag;
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GameCardPagingSource(this.repository.apiService, this.repository.userService, this.categoryId, 1, this.tag, null);
    }
}
