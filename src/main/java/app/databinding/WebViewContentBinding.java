package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import com.torrevio.apps.R;

/**
 * This binding has no variables to apply. executeBindings() only clears the pending flags and never touches the
 * WebView.
 */
public final class WebViewContentBinding extends WebViewBinding {
    
    public long dirtyFlags;
    
    public WebViewContentBinding(View view) {
        super(null, view, (WebView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        ((WebView)this.webView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here, and the next executeBindings() pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
