package api;

import java.io.IOException;

import app.main.UserPreferences;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's token with every LocalCache call; signed out, the call goes out bare
 * and the API answers 401.
 */
public final class UserAuthInterceptor implements Interceptor {
    public final UserPreferences preferences;

    public UserAuthInterceptor(UserPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String header = header(this.preferences);
        Request request = chain.request();
        if (header != null) {
            request = request.newBuilder().header("Authorization", header).build();
        }
        return chain.proceed(request);
    }

    static String header(UserPreferences preferences) {
        String token = preferences.getUserAccessToken();
        return token == null || token.isEmpty() ? null : "Bearer " + token;
    }
}
