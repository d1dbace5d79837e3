/*
 * Binding for a layout that is just a RecyclerView and has no variables. The constructor tags the
 * root with this binding and requests a pass through invalidateAll, and each pass only resets the
 * flags because there is nothing to write.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;

public final class RecyclerHolderBindingImpl extends RecyclerHolderBinding {
    /**
     * Set to 1 by the constructor's invalidateAll and back to 0 by executeBindings.
     */
    public long dirtyFlags = -1;

    public RecyclerHolderBindingImpl(View view) {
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
            // Only bit 1 is used, since no variable needs its own bit.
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
        // Accepts every id without storing it, so it never reports an unknown variable.
        return true;
    }
}
