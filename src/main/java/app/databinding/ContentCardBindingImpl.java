package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Content;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ViewUtils;

/**
 * Binds a Content to a card with an image, description, name and type label. The label text and
 * its start drawable share one colour.
 */
public final class ContentCardBindingImpl extends ContentCardBinding {
    public long dirtyFlags = -1;

    public ContentCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private ContentCardBindingImpl(View view, Object[] bindings) {
        // The base constructor takes description, name and type in that order. Here they come from
        // slots 4, 3 and 2.
        super(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        String str;
        long j10;
        int i10;
        int i11;
        String str2;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Content content = this.content;
        long j11 = j10 & 3;
        String str3 = null;
        if (j11 != 0) {
            if (content != null) {
                str3 = content.getImageUrl();
                str2 = content.getName();
                String shortDescription = content.getShortDescription();
                // Null content passes 0 for both the colour and the type name.
                int contentTypeColor = content.contentTypeColor();
                int contentTypeName = content.contentTypeName();
                i10 = contentTypeColor;
                str = shortDescription;
                i11 = contentTypeName;
            } else {
                str2 = null;
                str = null;
                i10 = 0;
                i11 = 0;
            }
        } else {
            str2 = null;
            str = null;
            i10 = 0;
            i11 = 0;
        }
        if (j11 != 0) {
            ShapeableImageView shapeableImageView = this.imageView;
            // A null or empty URL clears the image instead of starting a load.
            if (str3 == null || str3.length() == 0) {
                ViewUtils.clearImage(shapeableImageView);
            } else {
                AppUtils.loadImage(shapeableImageView, str3, null);
            }
            TextViewBindingAdapter.setText(this.descriptionView, str);
            TextViewBindingAdapter.setText(this.nameView, str2);
            MaterialTextView materialTextView = this.typeView;
            // Index 0 is the start drawable. Without one, only the text colour changes.
            Drawable drawable = materialTextView.getCompoundDrawablesRelative()[0];
            if (drawable != null) {
                Context context = materialTextView.getContext();
                drawable.setTint(ColorUtils.getColor(context, i10));
            }
            MaterialTextView materialTextView2 = this.typeView;
            Context context2 = materialTextView2.getContext();
            materialTextView2.setTextColor(ColorUtils.getColor(context2, i10));
            AppUtils.setTextResource(this.typeView, i11);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Only id 6 is accepted. A non-Content value throws ClassCastException.
        if (6 != i10) {
            return false;
        }
        this.content = (Content) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
