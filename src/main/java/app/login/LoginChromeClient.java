/*
 * Logs each page-load progress value under the LOGIN tag, then passes it to the default
 * WebChromeClient handling.
 */
package app.login;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LoginChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.i("LOGIN", "onProgressChanged: " + newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
