package app.settings;

/**
 * Injector of SettingsActivity; the activity component implements it and the Hilt base casts to it.
 */
public interface SettingsEntryPoint {
}
