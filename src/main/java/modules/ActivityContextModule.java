package modules;

/**
 * Activity module: the review manager (ApplicationComponent.provideStorage) and a new ConcatAdapter
 * per detail screen.
 */
public final class ActivityContextModule {
}
