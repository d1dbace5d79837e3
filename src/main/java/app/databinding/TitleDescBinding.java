/*
 * Wraps a LinearLayout with title and description text views that are found by id and handed to
 * TwoTextBinding. Nothing is bound, so the dirty flag only tracks whether a rebind was requested,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.google.android.material.textview.MaterialTextView;

public final class TitleDescBinding extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by these ids at slots 1 and 2. The superclass receives slot 2, the
        // desc view, before slot 1, the title view.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
    }

    public TitleDescBinding(View view) {
        Object bindings = ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds);
        super(null, view, (MaterialTextView) ((Object[]) bindings)[2], (MaterialTextView) ((Object[]) bindings)[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) ((Object[]) bindings)[0];
        linearLayout.setTag(null);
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
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
