package app.login;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrevio.apps.ui.home.HomeViewModel;
import com.torrevio.apps.ui.login.LoginFragment;
import com.torrevio.apps.ui.main.MainViewModel;

public final class LoginWebViewClient extends WebViewClient {
    public final LoginFragment fragment;

    public LoginWebViewClient(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // the query may carry the authorization code, so only the part before it is logged
        Log.i("LOGIN", "onPageFinished: " + (url != null ?  url.split("[?#]", 2)[0] : ""));
        super.onPageStarted(view, url, favicon);
        // Only a page that carries a code (the redirect back from the sign-in page) requests a
        // token; an absent state is sent as an empty string.
        if (url != null) {
            Uri uri = Uri.parse(url);
            String code = uri.getQueryParameter("code");
            if (code != null) {
                // The view model is resolved on each page that carries a code and must be a
                // HomeViewModel, or the cast throws.
                MainViewModel viewModel = (HomeViewModel) fragment.viewModel$delegate.getValue();
                String state = uri.getQueryParameter("state");
                viewModel.requestAuthToken(
                        code,
                        state != null ? state : "",
                        "redirect://profilecallback");
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.i("LOGIN", "onReceivedError: " + error);
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request != null ? request.getUrl() : null;
        // Only the path is logged, which keeps query parameters out of the log.
        Log.i("LOGIN", "shouldOverrideUrlLoading: " + (url != null ? url.getPath() : null));
        // Returning the base result lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Log.i("LOGIN", "onReceivedHttpError: " + errorResponse);
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.i("LOGIN", "onReceivedSslError: " + (error != null ? error.getUrl() : null));
        // The base implementation cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error);
    }
}
