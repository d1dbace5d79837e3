/*
 * Binds a layout consisting of one RecyclerView and no variables. The constructor tags the root
 * and calls invalidateAll to queue a pass. executeBindings has no views to write, so each pass
 * just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
    /**
     * Becomes 1 when the constructor calls invalidateAll and 0 after the pass that follows.
     */
    public long dirtyFlags = -1;

    public RecyclerListBindingImpl(View view) {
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
            // Bit 1 is the only flag, as there is no variable bit.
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
        // Returns true for any id while keeping nothing, so a set variable changes nothing on
        // screen.
        return true;
    }
}
