package api;

import java.io.IOException;

import app.data.TokenService;
import app.main.UserPreferences;
import com.torrevio.apps.extension.Crypto;
import com.torrevio.apps.model.response.Token;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * On a 401 from a user call, renews the user's token with the stored refresh token (refresh_token
 * grant), stores the new tokens and repeats the call. Without a refresh token, or when the renewal
 * is refused, the 401 reaches the caller.
 */
public final class UserTokenAuthenticator implements Authenticator {
    public final TokenService tokenService;
    public final UserPreferences preferences;

    public UserTokenAuthenticator(TokenService tokenService, UserPreferences preferences) {
        this.tokenService = tokenService;
        this.preferences = preferences;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        if (response.priorResponse() != null) {
            return null;
        }
        synchronized (this) {
            String sent = response.request().header("Authorization");
            String current = UserAuthInterceptor.header(this.preferences);
            if (current == null || current.equals(sent)) {
                String refreshToken = this.preferences.getUserRefreshToken();
                if (refreshToken == null || refreshToken.isEmpty()) {
                    return null;
                }
                Crypto crypto = new Crypto();
                Token token = this.tokenService.getToken("refresh_token", null, null, null, refreshToken,
                        crypto.authorizationClientIdFromJNI(), crypto.authorizationSecretProdFromJNI()).execute().body();
                if (token == null || token.getAccessToken() == null) {
                    return null;
                }
                this.preferences.setUserAccessToken(token.getAccessToken());
                if (token.getRefreshToken() != null) {
                    this.preferences.setUserRefreshToken(token.getRefreshToken());
                }
                if (token.getId_token() != null) {
                    this.preferences.setIdToken(token.getId_token());
                }
                current = UserAuthInterceptor.header(this.preferences);
            }
            return response.request().newBuilder().header("Authorization", current).build();
        }
    }
}
