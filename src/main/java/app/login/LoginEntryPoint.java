package app.login;

/**
 * Hilt entry point of LoginFragment (the generated-injector interface app.di.FragmentComponentImpl implements).
 */
public interface LoginEntryPoint {
}
