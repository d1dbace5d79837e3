package app.di;

/**
 * Fragment module: a new ConcatAdapter per home and categories fragment.
 */
public final class FragmentModule {
}
