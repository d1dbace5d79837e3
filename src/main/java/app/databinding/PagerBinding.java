/*
 * Binds a single-view layout whose root is a RecyclerViewPager, which the base class exposes as
 * rvBuyBox. It carries no data. invalidateAll sets the one dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

public final class PagerBinding extends RecyclerPagerBinding {

    public long mDirtyFlags;

    public PagerBinding(@NonNull View root) {
        // With one slot, index 0 is both the root and the pager.
        super(null, root, (RecyclerViewPager) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        mDirtyFlags = -1L;
        this.rvBuyBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
