/*
 * Shows the title of a TopicResponse in a single text view. The base class holds the view in
 * contentView and the item in boundData, and this class casts them to MaterialTextView and
 * TopicResponse where it uses them. setVariable with the item id stores the item and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings writes the title when either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.TopicResponse;
import com.google.android.material.textview.MaterialTextView;

public final class TopicTitleBindingImpl extends SingleViewBinding {
    public long dirtyFlags = -1;

    public TopicTitleBindingImpl(View view) {
        // Slot 0 of the one-slot map is the title text view.
        super(view, (MaterialTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
        ((MaterialTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once after the flags are cleared. A setVariable that runs after this point sets bit
        // 1 again and gets its own pass.
        TopicResponse topicResponse = (TopicResponse) this.boundData;
        long changedFlags = flags & 3;
        String title = null;
        // A null item leaves title null, so setText shows no title.
        if (changedFlags != 0 && topicResponse != null) {
            title = topicResponse.getTitle();
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText((MaterialTextView) this.contentView, title);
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
            // Overwrites any pending bit 1, but bit 2 alone still makes executeBindings write the
            // title.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        // The cast runs before storing, so this path only stores null or a TopicResponse in
        // boundData. Any other type throws ClassCastException.
        this.boundData = (TopicResponse) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
