package app.di;

/**
 * Singleton module of the graph; its bindings are built by app.di.ModuleProvider cases 0, 1, 6 and 17.
 */
public final class AppModule {
}
