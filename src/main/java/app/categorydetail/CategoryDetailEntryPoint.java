package app.categorydetail;

/**
 * Hilt entry point of CategoryDetailActivity: marks the component (app.di.ActivityComponentImpl) that injects it.
 */
public interface CategoryDetailEntryPoint {
}
