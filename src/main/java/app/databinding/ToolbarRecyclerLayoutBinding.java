/*
 * Concrete binding for a layout whose root is a LinearLayout and which holds a toolbar and a
 * RecyclerView. The constructor maps the three views, passes list and toolbar to
 * ToolbarRecyclerBinding and registers itself on the root. With no variables, the flag methods
 * only set and clear one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarRecyclerLayoutBinding extends ToolbarRecyclerBinding {
    public static final SparseIntArray indexedViewIds;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The layout binds no variables; only the pending flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; the scheduled executeBindings simply clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }

    static {
        indexedViewIds = new SparseIntArray();
        indexedViewIds.put(R.id.toolbar, 1);
        // toolbar goes to slot 1 and rv_list to slot 2; slot 0 is the root LinearLayout.
        indexedViewIds.put(R.id.rv_list, 2);
    }

    public ToolbarRecyclerLayoutBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, indexedViewIds));
    }

    private ToolbarRecyclerLayoutBinding(View view, Object[] bindings) {
        // Slot 2 (the list) is passed before slot 1 (the toolbar) to match the superclass's
        // parameter order.
        super(null, view, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        // All bits are set first, then invalidateAll narrows them to bit 1 and requests the first
        // bind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
