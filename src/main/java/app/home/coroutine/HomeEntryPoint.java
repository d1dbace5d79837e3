package app.home.coroutine;

/**
 * Injector of HomeFragment; the fragment component implements it and the Hilt base casts to it.
 */
public interface HomeEntryPoint {
}
