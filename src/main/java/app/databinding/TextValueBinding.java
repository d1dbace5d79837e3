/*
 * Shows one String in a MaterialTextView that is also the layout root. setVariable stores the
 * string in boundData and sets bit 1, and invalidateAll sets bit 2. executeBindings copies the
 * current string to the view when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextValueBinding extends SingleViewBinding {
    /**
     * Starts at -1 so the first bind is a full refresh.
     */
    public long pendingFlags = -1;

    public TextValueBinding(View view) {
        super(view, (MaterialTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
        ((MaterialTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (BR.item != variableId) {
            return false;
        }
        // A value that is not a String throws ClassCastException; null clears the text on the next
        // bind.
        this.boundData = (String) value;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String text;
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String value = (String) this.boundData;
        // Bits 1 and 2 both refresh; with neither set, the view keeps its text.
        if ((flags & 3) != 0) {
            text = value;
        } else {
            text = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText((MaterialTextView) this.contentView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
}
