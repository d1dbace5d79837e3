package app.data;

import java.io.IOException;

import app.main.UserPreferences;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored app token (client credentials) with every ApiService call. Without a stored token
 * the call goes out bare, the API answers 401 and TokenAuthenticator fetches one.
 */
public class AuthInterceptor implements Interceptor {
    public final UserPreferences preferences;

    public AuthInterceptor(UserPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String header = header();
        Request request = chain.request();
        if (header != null) {
            request = request.newBuilder().header("Authorization", header).build();
        }
        return chain.proceed(request);
    }

    /** "Bearer <token>" from the stored type and token, or null when no token is stored. */
    String header() {
        String token = preferences.getAccessToken();
        if (token == null || token.isEmpty()) {
            return null;
        }
        String type = preferences.getTokenType();
        return (type == null || type.isEmpty() ? "Bearer" : type) + " " + token;
    }
}
