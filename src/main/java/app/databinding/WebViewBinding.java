package app.databinding;

import android.view.View;
import android.webkit.WebView;

/**
 * Holds the WebView handed in by the subclass constructor.
 */
public abstract class WebViewBinding extends androidx.databinding.l_2 {

    public final WebView webView;

    public WebViewBinding(Object obj, View view, WebView webView) {
        super(obj, view, 0);
        this.webView = webView;
    }
}
