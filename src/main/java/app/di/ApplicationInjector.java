package app.di;

/**
 * Injector of TorreVioApp (no fields to inject); the singleton component implements it.
 */
public interface ApplicationInjector {
}
