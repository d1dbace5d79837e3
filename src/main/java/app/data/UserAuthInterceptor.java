package app.data;

import app.main.UserPreferences;

/**
 * Sends the signed-in user's token with every UserService call; signed out, the call goes out bare
 * and the API answers 401.
 */
public final class UserAuthInterceptor extends AuthInterceptor {
    public UserAuthInterceptor(UserPreferences preferences) {
        super(preferences);
    }

    @Override
    String header() {
        String token = preferences.getUserAccessToken();
        return token == null || token.isEmpty() ? null : "Bearer " + token;
    }
}
