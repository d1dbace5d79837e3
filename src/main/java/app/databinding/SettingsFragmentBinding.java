/*
 * Binds a settings screen that includes the item_settings layout as a child TwoTextBinding. The
 * constructor maps six slots, registers the child with setContainedBinding and tags the root.
 * invalidateAll and hasPendingBindings both pass through to the child. executeBindings clears this
 * binding's own flag and then runs the child's pending bindings; the screen has no variables of
 * its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SettingsFragmentBinding extends SettingsBinding {

    /**
     * Six slots in total; the included layout sits at slot 1 inside slot 0, the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // the item_settings layout is included at index 1
        String[] layouts = {"item_settings"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.item_settings};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; slot 1 is filled by the include.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider_1, 3);
        sViewsWithIds.put(R.id.rv_topic, 4);
        sViewsWithIds.put(R.id.btn_logout, 5);
    }

    public long mDirtyFlags;

    public SettingsFragmentBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[5], (TwoTextBinding) bindings[1], (RecyclerView) bindings[4], (MaterialToolbar) bindings[2]);
        View divider1 = (View) bindings[3];
        mDirtyFlags = -1L;
        TwoTextBinding settingsItem = this.settingsItem;
        // Registers the included row binding as a child of this one.
        setContainedBinding(settingsItem);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full refresh also reaches the settings row.
        this.settingsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // clear.
        if (this.settingsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is tracked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        TwoTextBinding changedBinding = (TwoTextBinding) object;
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TwoTextBinding settingsItem = this.settingsItem;
        // Runs the included binding's pending work now, or requests a later rebind when it is
        // already executing.
        executeBindingsOn(settingsItem);
    }
}
