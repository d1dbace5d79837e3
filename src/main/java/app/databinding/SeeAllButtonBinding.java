/*
 * Wraps a layout whose single tagged view is a MaterialButton, stored as the content of
 * ViewBindingBase. No values are bound, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.google.android.material.button.MaterialButton;

public final class SeeAllButtonBinding extends ViewBindingBase {
    public long dirtyFlags;

    public SeeAllButtonBinding(View view) {
        Object bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        super(view, (MaterialButton) ((Object[]) bindings)[0], null);
        this.dirtyFlags = -1L;
        ((MaterialButton) this.content).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since executeBindings has no value to
        // push.
        return true;
    }
}
