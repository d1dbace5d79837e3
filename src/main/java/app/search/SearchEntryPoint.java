package app.search;

/**
 * Hilt entry point of SearchFragment (the generated-injector interface app.di.ServiceComponent implements).
 */
public interface SearchEntryPoint {
}
