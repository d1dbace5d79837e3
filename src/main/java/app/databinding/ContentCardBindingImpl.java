/*
 * Fills a content card from a Content item. setVariable with the item id stores the item and sets
 * flag bit 1. invalidateAll sets bit 2. Both then ask for a rebind. executeBindings reads and
 * clears the flags under the lock. If bit 1 or 2 was set, it reads the image URL, name, short
 * description, type color and type name from the item and writes them to the views. A null item
 * still goes through that pass, with null texts and a color and name of 0.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Content;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ViewUtils;

public final class ContentCardBindingImpl extends ContentCardBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll() sets it to 2 before the first
     * pass, and each executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1;

    public ContentCardBindingImpl(View view) {
        // mapBindings collects five views: slot 0 the root card, 1 the image, 2 the type text, 3
        // the name and 4 the description.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private ContentCardBindingImpl(View view, Object[] bindings) {
        // The base constructor takes image, description, name and type in that order, so slots 1,
        // 4, 3 and 2 are passed in that order.
        super(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        // The tag under R.id.dataBinding is how the data binding library finds this binding again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and requests a pass, so the views are written once even before any
        // item is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        String description;
        long flags;
        int typeColor;
        int typeName;
        String name;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A setVariable on another thread then
            // either lands before the read or sets its bit after the clear, and that bit triggers
            // a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Content content = this.content;
        // Bit 1 is a new item and bit 2 a full rebind, and mask 3 is nonzero for either. For
        // example, flags 2 gives 2 and flags 1 gives 1, while 0 skips every view write.
        long changedFlags = flags & 3;
        String imageUrl = null;
        if (changedFlags != 0) {
            if (content != null) {
                imageUrl = content.getImageUrl();
                name = content.getName();
                String shortDescription = content.getShortDescription();
                int contentTypeColor = content.contentTypeColor();
                int contentTypeName = content.contentTypeName();
                typeColor = contentTypeColor;
                description = shortDescription;
                typeName = contentTypeName;
            } else {
                name = null;
                description = null;
                typeColor = 0;
                typeName = 0;
            }
        } else {
            name = null;
            description = null;
            typeColor = 0;
            typeName = 0;
        }
        if (changedFlags != 0) {
            ShapeableImageView shapeableImageView = this.imageView;
            // A null or zero-length URL clears the image rather than loading. That way the view
            // does not keep a picture from an earlier bind.
            if (imageUrl == null || imageUrl.length() == 0) {
                ViewUtils.clearImage(shapeableImageView);
            } else {
                AppUtils.loadImage(shapeableImageView, imageUrl, null);
            }
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.nameView, name);
            MaterialTextView materialTextView = this.typeView;
            // Index 0 of the relative compound drawables is the start drawable. It is tinted only
            // when the layout gave the view one, while the text color below is set either way.
            Drawable drawable = materialTextView.getCompoundDrawablesRelative()[0];
            if (drawable != null) {
                Context context = materialTextView.getContext();
                drawable.setTint(ColorUtils.getColor(context, typeColor));
            }
            MaterialTextView typeTextView = this.typeView;
            Context typeContext = typeTextView.getContext();
            typeTextView.setTextColor(ColorUtils.getColor(typeContext, typeColor));
            AppUtils.setTextResource(this.typeView, typeName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setVariable or invalidateAll call until the next executeBindings clears
            // the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already makes executeBindings rewrite
            // every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted. Any other id returns false and leaves content and
        // the flags unchanged.
        if (BR.item != variableId) {
            return false;
        }
        // Null is accepted and binds an empty card. A value that is not a Content throws
        // ClassCastException.
        this.content = (Content) variable;
        synchronized (this) {
            // ORed so that a pending bit 2 from invalidateAll is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
