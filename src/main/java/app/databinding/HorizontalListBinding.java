/*
 * Binds a layout whose root view is itself the RecyclerView: setVariable stores the model and
 * marks bit 1, invalidateAll marks bit 2, and executeBindings copies the model's recycled-view
 * pool, adapter and item decoration onto the RecyclerView whenever either bit was pending.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.HorizontalList;

import app.main.BindingListAdapter;

/**
 * Binds a HorizontalList to a RecyclerView. The model is kept in the inherited field content.
 */
public final class HorizontalListBinding extends ViewBindingBase {
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to bit 2.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public HorizontalListBinding(View root) {
        super(null, root);
        // With one slot and no id map, slot 0 holds the root, which is cast to RecyclerView.
        recyclerView = (RecyclerView) mapBindings(null, root, 1, null, null)[0];
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        HorizontalList model = (HorizontalList) content;
        RecyclerView.ItemDecoration itemDecoration = null;
        RecyclerView.RecycledViewPool pool = null;
        BindingListAdapter adapter = null;

        long dirty = flags & 3;

        // A null model leaves pool, adapter and decoration null, and those nulls are still written
        // to the RecyclerView below.
        if (dirty != 0 && model != null) {
            itemDecoration = model.getItemDecoration();
            pool = model.getPool();
            adapter = model.getAdapter();
        }

        if (dirty != 0) {
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setAdapter(adapter);

            RecyclerView rv = recyclerView;
            // Removing before adding keeps repeated binds from stacking the same decoration more
            // than once.
            rv.removeItemDecoration(itemDecoration);
            rv.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending bit 1 is replaced, which changes nothing since both
            // bits trigger the same work.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 6 is this layout's HorizontalList.
        if (BR.item == variableId) {
            content = (HorizontalList) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }
}
