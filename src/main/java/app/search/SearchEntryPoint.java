package app.search;

/**
 * Hilt entry point of SearchFragment (the generated-injector interface app.di.FragmentComponentImpl implements).
 */
public interface SearchEntryPoint {
}
