package app.categorydetail;

/**
 * Hilt entry point of CategoryDetailActivity: marks the component (app.di.ApplicationComponent) that injects it.
 */
public interface CategoryDetailEntryPoint {
}
