/*
 * Binds a Faq item to a row by writing its question into the question view. setVariable stores the
 * item and sets bit 1, and invalidateAll sets bit 2. executeBindings clears both bits under the
 * lock and rewrites the question text when either is set; with no item the text is set to null.
 * The answer view and divider are looked up by id but receive no value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Faq;
import com.google.android.material.textview.MaterialTextView;

public final class FaqItemBinding extends FaqItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Views with these ids are located by id rather than by binding tag, and land at slots 2
        // and 3 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_answer, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public FaqItemBinding(View view) {
        Object bindings = ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds);
        View dividerView = (View) ((Object[]) bindings)[3];
        // Slot 2, the answer view, and slot 1, the question view, go to the superclass in that
        // order.
        super(null, view, (MaterialTextView) ((Object[]) bindings)[2], (MaterialTextView) ((Object[]) bindings)[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) ((Object[]) bindings)[0];
        linearLayout.setTag(null);
        this.questionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String question;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Faq faq = this.faq;
        // Mask 3 means the first pass after construction, with flags 2, still runs before any item
        // arrives.
        long changedFlags = flags & 3;
        if (changedFlags != 0 && faq != null) {
            question = faq.getQuestion();
        } else {
            question = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.questionView, question);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        this.faq = (Faq) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
