/*
 * Wraps a navigation layout that has a bottom navigation bar, two plain views and a fragment
 * container, and binds no data. The constructor maps five slots, hands the bar and the two views
 * to the base class, and tags the root with this binding. invalidateAll sets the single dirty bit
 * and executeBindings only clears it, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torrevio.apps.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBinding extends BottomNavigationBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.btn_invisible_home, 2);
        sViewsWithIds.put(R.id.btn_invisible, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
    }

    public long mDirtyFlags;

    public MainNavBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private MainNavBinding(View root, Object[] bindings) {
        // Passes slots 4, 3 and 2 to the base class in that order: the bottom bar, btn_invisible
        // and btn_invisible_home.
        super(null, root, (BottomNavigationView) bindings[4], (View) bindings[3], (View) bindings[2]);
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
        mDirtyFlags = -1L;
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
