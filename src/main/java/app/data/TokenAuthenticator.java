package app.data;

import java.io.IOException;

import app.main.UserPreferences;
import com.torrevio.apps.extension.Crypto;
import com.torrevio.apps.model.response.Token;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * On a 401 from the API, gets an app token from the identity server (client_credentials grant),
 * stores it and repeats the call with it. Calls that fail together fetch one token: a call whose
 * token was already replaced meanwhile is repeated with the new one. A call refused again with a
 * fresh token is given up.
 */
public class TokenAuthenticator implements Authenticator {
    public final TokenService tokenService;
    public final AuthInterceptor interceptor;

    public TokenAuthenticator(TokenService tokenService, UserPreferences preferences) {
        this(tokenService, new AuthInterceptor(preferences));
    }

    TokenAuthenticator(TokenService tokenService, AuthInterceptor interceptor) {
        this.tokenService = tokenService;
        this.interceptor = interceptor;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        if (response.priorResponse() != null) {
            return null;
        }
        synchronized (this) {
            String sent = response.request().header("Authorization");
            String current = this.interceptor.header();
            if (current == null || current.equals(sent)) {
                if (!renew(this.interceptor.preferences)) {
                    return null;
                }
                current = this.interceptor.header();
            }
            return response.request().newBuilder().header("Authorization", current).build();
        }
    }

    /** Gets and stores a new token; false when none is given. */
    boolean renew(UserPreferences preferences) throws IOException {
        Crypto crypto = new Crypto();
        Token token = this.tokenService.getToken("client_credentials", null, null, null, null,
                crypto.clientIdFromJNI(), crypto.clientSecretProdFromJNI()).execute().body();
        if (token == null || token.getAccessToken() == null) {
            return false;
        }
        preferences.setAccessToken(token.getAccessToken());
        preferences.setTokenType(token.getTokenType());
        return true;
    }
}
