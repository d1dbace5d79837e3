package app.login;

/**
 * Hilt entry point of LoginFragment (the generated-injector interface app.di.ServiceComponent implements).
 */
public interface LoginEntryPoint {
}
