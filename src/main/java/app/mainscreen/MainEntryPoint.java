package app.mainscreen;

/**
 * Injector of MainActivity; the activity component implements it and the Hilt base casts to it.
 */
public interface MainEntryPoint {
}
