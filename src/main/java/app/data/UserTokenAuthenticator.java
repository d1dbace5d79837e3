package app.data;

import java.io.IOException;

import app.main.UserPreferences;
import com.torrevio.apps.extension.Crypto;
import com.torrevio.apps.model.response.Token;

/**
 * On a 401 from a user call, renews the user's token with the stored refresh token (refresh_token
 * grant), stores the new tokens and repeats the call. Without a refresh token, or when the renewal
 * is refused, the 401 reaches the caller.
 */
public final class UserTokenAuthenticator extends TokenAuthenticator {
    public UserTokenAuthenticator(TokenService tokenService, UserPreferences preferences) {
        super(tokenService, new UserAuthInterceptor(preferences));
    }

    @Override
    boolean renew(UserPreferences preferences) throws IOException {
        String refreshToken = preferences.getUserRefreshToken();
        if (refreshToken == null || refreshToken.isEmpty()) {
            return false;
        }
        Crypto crypto = new Crypto();
        Token token = this.tokenService.getToken("refresh_token", null, null, null, refreshToken,
                crypto.authorizationClientIdFromJNI(), crypto.authorizationSecretProdFromJNI()).execute().body();
        if (token == null || token.getAccessToken() == null) {
            return false;
        }
        preferences.setUserAccessToken(token.getAccessToken());
        if (token.getRefreshToken() != null) {
            preferences.setUserRefreshToken(token.getRefreshToken());
        }
        if (token.getId_token() != null) {
            preferences.setIdToken(token.getId_token());
        }
        return true;
    }
}
