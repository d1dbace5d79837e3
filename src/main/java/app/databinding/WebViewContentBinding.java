package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.torrevio.apps.R;

/**
 * This binding has no variables to apply. c() only clears the pending flags and never touches the
 * WebView.
 */
public final class WebViewContentBinding extends WebViewBinding {
    
    public long dirtyFlags;
    
    public WebViewContentBinding(View view) {
        super(null, view, (WebView) androidx.databinding.l_2.j(view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        ((WebView)this.webView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Bit 1 is the only flag here, and the next c() pass clears it.
            dirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean q(int variableId, Object variable) {
        return true;
    }


    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
