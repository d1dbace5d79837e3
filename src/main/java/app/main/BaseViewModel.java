package app.main;

import ag.j0_2;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.i0_2;

import com.torrevio.apps.extension.Crypto;
import com.torrevio.apps.model.base.DataResponse;

import app.async.jobs.b0_2;

import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.concurrent.CancellationException;

import retrofit2.HttpException;

import sg.q0_2;

import app.util.AppUtils;
import pc.HitSelectedEvent;

/**
 * Base view model exposing loading, error message and authorization URL live data, plus one OAuth
 * state and PKCE verifier per instance.
 */
public abstract class BaseViewModel extends e1_2 {
    public final String codeVerifier;
    public final CoroutineErrorHandler handler;
    public final String state;
    public final i0_2 authorizeUrl = new i0_2();
    public final i0_2 authorizeUrlEvent;
    public final i0_2 loading = new i0_2();
    public final i0_2 errorMessage = new i0_2();

    public BaseViewModel() {
        // Random OAuth state and PKCE code verifier
        SecureRandom secureRandom = new SecureRandom();
        // 32 random bytes each. Both values are fixed for the life of this instance, so every
        // authorize URL it builds repeats them.
        byte[] bArr = new byte[32];
        secureRandom.nextBytes(bArr);
        this.state = xe.i_2.h(bArr);
        byte[] bArr2 = new byte[32];
        secureRandom.nextBytes(bArr2);
        this.codeVerifier = xe.i_2.h(bArr2);
        // authorizeUrlEvent is the same object as authorizeUrl, not a copy.
        this.authorizeUrlEvent = this.authorizeUrl;
        this.handler = new CoroutineErrorHandler(this);
    }

    public static void launch$default(BaseViewModel baseViewModel, we.l_2 block) {
        // The default launch always passes true as the flag.
        baseViewModel.launchInScope(block, true);
    }

    public final void launchInScope(we.l_2 block, boolean z) {
        bd.a_2.X(com.bumptech.glide.d_2.F(this), null, 0, new LaunchBlock(z, this, block, null), 3);
    }

    public final void startAuthorization(String str) {
        try {
            bd.a_2.s("redirectUri", str);
            Crypto crypto = new Crypto();
            StringBuilder sb = new StringBuilder("https://id.store.example/connect/authorize?client_id=");
            sb.append(ef.o_2.v0("release", "Bgp") ? crypto.authorizationClientIdForBgpFromJNI() : crypto.authorizationClientIdFromJNI());
            sb.append(ef.o_2.v0("release", "Bgp") ? "&scope=profile%20email%20openid%20roles%20offline_access%20bgp_userapi" : "&scope=profile%20email%20openid%20roles%20offline_access%20euo_userapi");
            sb.append("&response_type=code");
            // The redirect URI is appended as given, so callers must pass an already URL-encoded
            // value.
            sb.append("&redirect_uri=".concat(str));
            String str2 = this.codeVerifier;
            bd.a_2.s("<this>", str2);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            bd.a_2.r("UTF_8", charset);
            // The S256 challenge is SHA-256 over the UTF-8 bytes of the verifier string, which is
            // itself the encoded random value, not the raw bytes.
            byte[] bytes = str2.getBytes(charset);
            bd.a_2.r("this as java.lang.String).getBytes(charset)", bytes);
            byte[] digest = messageDigest.digest(bytes);
            bd.a_2.r("digest(...)", digest);
            sb.append("&code_challenge=".concat(xe.i_2.h(digest)));
            sb.append("&code_challenge_method=S256");
            sb.append("&state=" + this.state);
            this.authorizeUrl.g(sb.toString());
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as a missing digest algorithm, unchanged and
            // without declaring them.
            throw sneakyRethrow(th);
        }
    }

    public final void handleError(Throwable th, b0_2 b0_2Var) {
        bd.a_2.s("ex", th);
        // Loading is cleared first, whatever the error type.
        HitSelectedEvent hitSelectedEvent = new HitSelectedEvent(Boolean.FALSE);
        i0_2 loadingData = this.loading;
        loadingData.g(hitSelectedEvent);
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            int i = httpException.a;
            if (ef.o_2.V0(String.valueOf(i), "4") || ef.o_2.V0(String.valueOf(i), "5")) {
                i0_2 errorData = this.errorMessage;
                boolean v0 = ef.o_2.v0("release", "Bgp");
                String str = "An error occured. Please try again later.";
                if (!v0) {
                    str = "Bir hata oluştu. Lütfen daha sonra yeniden deneyiniz.";
                }
                errorData.g(str);
            } else {
                // For other status codes, the message comes from the error body parsed as
                // DataResponse. A response without a body leaves errorBody null before parsing.
                com.google.gson.j_2 gson = new com.google.gson.j_2();
                String errorBody = null;
                q0_2 response = httpException.b;
                if (response != null) {
                    j0_2 body = response.c;
                    if (body != null) {
                        ng.h_2 source = body.e();
                        try {
                            errorBody = source.X(bg.i_2.h(source, AppUtils.charsetOf(body.c())));
                        } catch (Throwable th2) {
                            bd.a_2.v(source, th2);
                            throw sneakyRethrow(th2);
                        }
                        bd.a_2.v(source, null);
                    }
                }
                Class dataClass = DataResponse.class;
                Object parsed = gson.b(errorBody, new cc.a_2<>(DataResponse.class));
                String message = ((DataResponse) dataClass.cast(parsed)).getMessage();
                // A missing message shows as an empty string.
                if (message == null) {
                    message = "";
                }
                this.errorMessage.g(message);
            }
        } else if (th instanceof UnknownHostException) {
            i0_2 errorData2 = this.errorMessage;
            boolean v02 = ef.o_2.v0("release", "Bgp");
            String str2 = "Please check your network connection.";
            if (!v02) {
                str2 = "Lütfen internet bağlantınızı kontrol ediniz.";
            }
            errorData2.g(str2);
        } else {
            i0_2 errorData3 = this.errorMessage;
            boolean v03 = ef.o_2.v0("release", "Bgp");
            String str3 = "An error occured. Please try again later.";
            if (!v03) {
                str3 = "Bir hata oluştu. Lütfen daha sonra yeniden deneyiniz.";
            }
            errorData3.g(str3);
        }
        // The job is cancelled only when one is given, and the original error is kept as the
        // cause.
        if (b0_2Var != null) {
            CancellationException cancellationException = new CancellationException("Cancel coroutine scope.");
            cancellationException.initCause(th);
            com.bumptech.glide.d_2.j(b0_2Var, cancellationException);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return is never
     * reached, so callers write throw sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
