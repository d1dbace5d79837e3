package app.di;

/**
 * Activity module: the review manager (ActivityComponentImpl.provideReviewManager) and a new ConcatAdapter
 * per detail screen.
 */
public final class ActivityModule {
}
