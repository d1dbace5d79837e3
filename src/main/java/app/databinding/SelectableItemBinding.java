/*
 * Shows a SelectableItem as a text view with a leading check box drawable. A selected item gets a
 * filled box and the ContentTabWhite style, any other item an empty box and ContentTabNeutral, and
 * both boxes are tinted with the item's type color. setVariable stores the item and raises bit 1,
 * and invalidateAll sets bit 2. executeBindings clears the flags under the lock and redraws only
 * when either bit is set and an item is present. The title is an int handed to
 * AppUtils.setTextResource.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.SelectableItem;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ContextUtils;
import app.util.AppUtils;
import app.util.ColorUtils;

public final class SelectableItemBinding extends SelectableTextBinding {
    public long dirtyFlags;

    public SelectableItemBinding(View view) {
        // One slot is mapped, and slot 0 is the title text view passed to SelectableTextBinding.
        super(null, view, (MaterialTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.item = (SelectableItem) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        int title;
        Drawable emptyBox;
        Drawable filledBox;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SelectableItem item = (SelectableItem) this.item;


        if ((dirtyFlags & 3) != 0 && item != null) {
            // With no item, title stays 0, but the block below is skipped, so 0 is never applied.
            title = item.getTitle();
        } else {
            title = 0;
        }

        // A pass with no item yet (the first one that the constructor schedules) binds nothing.
        if ((dirtyFlags & 3) != 0 && item != null) {
            emptyBox = ColorUtils.getDrawable(titleView.getContext(), R.drawable.empty_box);
            filledBox = ColorUtils.getDrawable(titleView.getContext(), R.drawable.filled_box);

            // Tint the check box drawable with the item's type color
            if (item.isSelected()) {
                // If the drawable cannot be loaded, the compound drawable and text style keep
                // their previous values, and the title below is still set.
                if (filledBox != null) {
                    // The tint is applied to a mutated drawable, so it does not spread through
                    // drawable state shared with other uses of the same resource.
                    DrawableCompat.setTint(ContextUtils.wrap(filledBox).mutate(), ColorUtils.getColor(titleView.getContext(), item.getTypeColor()));
                    titleView.setCompoundDrawablesWithIntrinsicBounds(filledBox, null, null, null);
                    TextViewCompat.setTextAppearance(this.titleView, R.style.ContentTabWhite);
                }
            } else {
                if (emptyBox != null) {
                    DrawableCompat.setTint(ContextUtils.wrap(emptyBox).mutate(), ColorUtils.getColor(titleView.getContext(), item.getTypeColor()));
                    titleView.setCompoundDrawablesWithIntrinsicBounds(emptyBox, null, null, null);
                    TextViewCompat.setTextAppearance(this.titleView, R.style.ContentTabNeutral);
                }
            }
            // This runs for both selection states after the box is set, so the text changes even
            // when no drawable was available.
            AppUtils.setTextResource(this.titleView, title);
        }
    }
}
