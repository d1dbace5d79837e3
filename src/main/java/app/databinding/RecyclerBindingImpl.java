/*
 * Binds a layout made of a single RecyclerView. The constructor tags the root with this binding
 * and calls invalidateAll, which sets bit 1 and requests a pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;

/**
 * Has no variables, so there is nothing to bind. executeBindings() only clears the flags.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {
    /**
     * Starts at -1, becomes 1 in the constructor's invalidateAll, and drops to 0 after the first
     * pass.
     */
    public long dirtyFlags = -1;

    public RecyclerBindingImpl(View view) {
        super(null, view, (RecyclerView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here, because there is no variable to track.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so a variable set on this binding has no
        // effect on the view.
        return true;
    }
}
