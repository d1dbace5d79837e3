package app.di;

/**
 * Activity module: the review manager (ActivityComponentImpl.provideStorage) and a new ConcatAdapter
 * per detail screen.
 */
public final class ActivityModule {
}
