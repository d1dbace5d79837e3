package app.categories;

/**
 * Hilt entry point of CategoriesFragment: marks the component (app.di.FragmentComponentImpl) that injects it.
 */
public interface CategoriesEntryPoint {
}
