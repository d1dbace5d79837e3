/*
 * Fixed scope whose value is "settings", shared through INSTANCE.
 */
package app.search.scope;

public final class SettingsScope extends Scope {

    public static final SettingsScope INSTANCE = new SettingsScope();

    public SettingsScope() {
        super("settings");
    }
}
