/*
 * Two social platforms, each holding the lowercase name that toString returns.
 */
package app.social;

public enum SocialPlatform {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public final String value;

    SocialPlatform(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
