package app.content;

/**
 * Builds a paging source for the kind it was made with: kind 0 pages the games under the price
 * bound value, ordered by argument, from the CategoryRepository target.
 */
public final class TaskRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int value;

    public TaskRunnable(int value, int kind, String argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is built (CategoryLoader).
        CategoryRepository repository = (CategoryRepository)this.target;
        return new GameCardPagingSource(repository.apiService, repository.userService, null, 3, (String) this.argument, this.value);
    }
}
