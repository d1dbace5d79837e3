package app.profile;

/**
 * Injector of ProfileFragment; the fragment component implements it and the Hilt base casts to it.
 */
public interface ProfileEntryPoint {
}
