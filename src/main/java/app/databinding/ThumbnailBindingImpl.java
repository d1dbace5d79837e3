/*
 * Loads an image URL string into a thumbnail inside a card, passing the broken-image drawable to
 * loadImageOrPlaceholder along with it. setVariable with the item id stores the URL and sets bit
 * 1, and invalidateAll sets bit 2. executeBindings clears the flags and reloads the image when
 * either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.google.android.material.card.MaterialCardView;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class ThumbnailBindingImpl extends ThumbnailBinding {
    /**
     * Zero until the private constructor sets it to -1. Then invalidateAll() sets it to 2.
     */
    public long dirtyFlags;

    public ThumbnailBindingImpl(View view) {
        // Two slots: 0 the root card and 1 the thumbnail.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String url = this.imageUrl;
        // The URL goes to loadImageOrPlaceholder even when it is null, for example when no URL has
        // been set yet.
        if ((flags & 3) != 0) {
            ImageView imageView = this.thumbnail;
            AppUtils.loadImageOrPlaceholder(imageView, url, ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        // Null and any String are accepted. Any other type throws ClassCastException.
        this.imageUrl = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }

    private ThumbnailBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.thumbnail.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass, so the image call runs once even if no URL is ever set, in which
        // case it receives null.
        invalidateAll();
    }
}
