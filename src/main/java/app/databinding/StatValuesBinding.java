/*
 * Binds a StatValues item to three text views. The title and unit go through
 * AppUtils.setTextResource, while the value is set as plain text. setVariable stores the item and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings clears both bits under the lock and
 * rewrites all three views when either is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.StatValues;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;

public final class StatValuesBinding extends StatBindingBase {
    public long dirtyFlags;

    public StatValuesBinding(View view) {
        // The slots here differ from StatCardBinding: 1 is the value view, 2 the unit view, 3 the
        // title view and 0 the root.
        Object bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
        super(null, view, (MaterialTextView) ((Object[]) bindings)[3], (MaterialTextView) ((Object[]) bindings)[2],
                (MaterialTextView) ((Object[]) bindings)[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) ((Object[]) bindings)[0];
        constraintLayout.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        this.unitView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String value;
        int title;
        Integer unit;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatValues statValues = (StatValues) this.data;
        // Mask 3, so the first pass after construction, with flags 2, runs even without an item.
        long changedFlags = flags & 3;
        if (changedFlags != 0 && statValues != null) {
            value = statValues.getValue();
            title = statValues.getTitle();
            // The unit is kept as a boxed Integer while the title is a primitive int, so a missing
            // unit can reach setTextResource as null.
            unit = statValues.getUnit();
        } else {
            value = null;
            // With no item, the title is 0 and the unit is null; these are the values
            // setTextResource then receives.
            title = 0;
            unit = null;
        }
        if (changedFlags != 0) {
            AppUtils.setTextResource(this.titleView, title);
            AppUtils.setTextResource(this.unitView, unit);
            TextViewBindingAdapter.setText(this.valueView, value);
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
        this.data = (StatValues) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
