/*
 * Shared view-model base that holds loading and error state for its screen, launches coroutine
 * work, and builds the OAuth authorization URL with PKCE. The constructor draws a random state and
 * code verifier once per instance, so every URL built by one view model carries the same pair.
 * startAuthorization publishes the URL through authorizeUrl. handleError, called directly or
 * through the CoroutineErrorHandler kept in handler, turns a failure into a message on
 * errorMessage, clears loading and can cancel a scope. BaseActivity observes errorMessage and
 * loading to show its dialogs.
 */
package app.main;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrevio.apps.extension.Crypto;
import com.torrevio.apps.model.base.DataResponse;

import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.events.Event;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Kept for the life of the view model; its SHA-256 digest forms the code_challenge in the URL.
     */
    public final String codeVerifier;
    public final CoroutineErrorHandler handler;
    /**
     * Sent as the state parameter of the authorization URL.
     */
    public final String state;
    public final MutableLiveData authorizeUrl = new MutableLiveData();
    /**
     * Refers to the same LiveData object as authorizeUrl, so observers of either see the same
     * values.
     */
    public final MutableLiveData authorizeUrlEvent;
    /**
     * handleError sets this to Event(false); BaseActivity routes its values to the loading dialog.
     */
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();

    public BaseViewModel() {
        // Random OAuth state and PKCE code verifier
        SecureRandom secureRandom = new SecureRandom();
        byte[] bArr = new byte[32];
        secureRandom.nextBytes(bArr);
        // 32 random bytes encode to 43 base64url characters: 256 bits at 6 bits per character
        // rounds up to 43, with no padding.
        this.state = encode(bArr);
        byte[] bArr2 = new byte[32];
        secureRandom.nextBytes(bArr2);
        this.codeVerifier = encode(bArr2);
        this.authorizeUrlEvent = this.authorizeUrl;
        // The handler keeps a reference back to this view model and routes uncaught coroutine
        // failures to handleError.
        this.handler = new CoroutineErrorHandler(this);
    }

    /**
     * Base64url without padding or line breaks (PKCE state, verifier and challenge).
     */
    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static void launch$default(BaseViewModel baseViewModel, Function1<? super Continuation<? super kotlin.Unit>, ? extends Object> block) {
        // The default launch always passes showLoading as true.
        baseViewModel.launchInScope(block, true);
    }

    public final void launchInScope(Function1<? super Continuation<? super kotlin.Unit>, ? extends Object> block, boolean showLoading) {
        // showLoading and block are passed straight to LaunchBlock; this class adds no handling of
        // its own.
        LaunchBlock.launchTask(this, showLoading, block);
    }

    public final void startAuthorization(String redirectUri) {
        try {
            Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
            Crypto crypto = new Crypto();
            // The URL starts with the fixed issuer base, then the authorize path; only the base
            // part can be swapped below.
            StringBuilder sb = new StringBuilder("https://id.store.example/connect/authorize?client_id=");
            // The setting torrevio.id.url points runs and tests at another sign-in server.
            if (System.getProperty("torrevio.id.url") != null) {
                sb.replace(0, "https://id.store.example".length(), System.getProperty("torrevio.id.url"));
            }
            // Both tests compare two fixed literals, release and Bgp, ignoring case. They are
            // never equal, so the non-Bgp client id from the native Crypto call and the
            // euo_userapi scope are appended.
            sb.append(StringsKt.equals("release", "Bgp", true) ? crypto.authorizationClientIdForBgpFromJNI() : crypto.authorizationClientIdFromJNI());
            sb.append(StringsKt.equals("release", "Bgp", true) ? "&scope=profile%20email%20openid%20roles%20offline_access%20bgp_userapi" : "&scope=profile%20email%20openid%20roles%20offline_access%20euo_userapi");
            sb.append("&response_type=code");
            // redirectUri is appended as given, with no URL encoding, so the caller passes it
            // already encoded.
            sb.append("&redirect_uri=".concat(redirectUri));
            String verifier = this.codeVerifier;
            Intrinsics.checkNotNullParameter(verifier, "<this>");
            // code_challenge is the base64url SHA-256 digest of the verifier's UTF-8 bytes, as
            // method S256 declares. The 32-byte digest again encodes to 43 characters.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = verifier.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            sb.append("&code_challenge=".concat(encode(digest)));
            sb.append("&code_challenge_method=S256");
            sb.append("&state=" + this.state);
            // setValue delivers to observers at once and may only be called on the main thread.
            this.authorizeUrl.setValue(sb.toString());
        } catch (Throwable th) {
            // Checked exceptions such as NoSuchAlgorithmException leave unchanged and undeclared.
            throw sneakyRethrow(th);
        }
    }

    public final void handleError(Throwable th, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(th, "ex");
        // Loading is switched off first for every error type, so it is already false even if a
        // later step throws.
        Event event = new Event(Boolean.FALSE);
        MutableLiveData loadingData = this.loading;
        loadingData.setValue(event);
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            int code = httpException.code();
            // Classifies by the first digit of the status. 404 becomes "404", which starts with
            // "4", so the fixed message is shown and the body is ignored. Only codes outside 4xx
            // and 5xx reach the body parsing below.
            if (StringsKt.startsWith(String.valueOf(code), "4", false) || StringsKt.startsWith(String.valueOf(code), "5", false)) {
                MutableLiveData errorData = this.errorMessage;
                // Comparing the fixed literals release and Bgp is always false, so the Turkish
                // text replaces the English default here and in the branches below.
                boolean isBgp = StringsKt.equals("release", "Bgp", true);
                String message = "An error occured. Please try again later.";
                if (!isBgp) {
                    message = "Bir hata oluştu. Lütfen daha sonra yeniden deneyiniz.";
                }
                errorData.setValue(message);
            } else {
                Gson gson = new Gson();
                String errorBody = null;
                Response response = httpException.response();
                if (response != null) {
                    ResponseBody body = response.errorBody();
                    if (body != null) {
                        try {
                            // string() reads the whole body. An IOException while reading is
                            // rethrown unchecked and leaves handleError before errorMessage is
                            // set.
                            errorBody = body.string();
                        } catch (Throwable th2) {
                            throw sneakyRethrow(th2);
                        }
                    }
                }
                Class dataClass = DataResponse.class;
                // Gson returns null for null input, so a response without an error body gives
                // parsed == null.
                Object parsed = gson.fromJson(errorBody, TypeToken.get(DataResponse.class));
                String message = parsed != null ? ((DataResponse) dataClass.cast(parsed)).getMessage() : null;
                // A missing body or message shows as an empty string.
                if (message == null) {
                    message = "";
                }
                this.errorMessage.setValue(message);
            }
        } else if (th instanceof UnknownHostException) {
            MutableLiveData errorData = this.errorMessage;
            boolean isBgp = StringsKt.equals("release", "Bgp", true);
            String message = "Please check your network connection.";
            if (!isBgp) {
                message = "Lütfen internet bağlantınızı kontrol ediniz.";
            }
            errorData.setValue(message);
        } else {
            MutableLiveData errorData = this.errorMessage;
            boolean isBgp = StringsKt.equals("release", "Bgp", true);
            String message = "An error occured. Please try again later.";
            if (!isBgp) {
                message = "Bir hata oluştu. Lütfen daha sonra yeniden deneyiniz.";
            }
            errorData.setValue(message);
        }
        // The scope is cancelled with the original error as cause, so its remaining children stop.
        // CoroutineErrorHandler passes null, so nothing is cancelled on that path.
        if (scope != null) {
            CancellationException cancellationException = new CancellationException("Cancel coroutine scope.");
            cancellationException.initCause(th);
            CoroutineScopeKt.cancel(scope, cancellationException);
        }
    }

    /**
     * Throws thrown as is. The unchecked cast to T is erased, so checked exceptions pass without a
     * throws clause; the RuntimeException return type only lets callers write throw
     * sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
