/*
 * Wraps the search layout without any data. The constructor resolves six views by id and hands the
 * edit field, progress container and both lists to SearchBaseBinding. executeBindings only clears
 * the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFragmentBinding extends SearchBaseBinding {
    /**
     * Maps each view id to its slot; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        viewIds.put(R.id.input_search, 1);
        viewIds.put(R.id.edt_search, 2);
        viewIds.put(R.id.rv_search, 3);
        viewIds.put(R.id.rv_search_history, 4);
        viewIds.put(R.id.progress_view, 5);
        viewIds.put(R.id.progress, 6);
    }

    public SearchFragmentBinding(View view) {
        // Seven slots: the root plus six id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    private SearchFragmentBinding(View view, Object[] bindings) {
        // Swapping slots 3 and 4 here would put the results and history lists into each other's
        // fields.
        super(null, view, (TextInputEditText) bindings[2], (FrameLayout) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        // views without a field are still type-checked
        TextInputLayout searchInput = (TextInputLayout) bindings[1];
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every id without storing anything, since the layout has no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only marks the binding as up to date.
            this.pendingFlags = 0L;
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
            this.pendingFlags = 1L;
        }
        requestRebind();
    }
}
