/*
 * Binds a Hit to an image card. setVariable stores it in the hit field of HitItemBinding and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings takes either bit and reads the hit's type,
 * first media and name. It then sets the scale type, passes the first media's URL and a
 * broken-image drawable to the image loader, and sets the title. With a null hit, the type is 0,
 * the URL is null and the title is empty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Hit;
import com.torrevio.apps.model.response.Media;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class HitImageBinding extends HitItemBinding {
    /**
     * Starts at -1 so the first bind refreshes everything; bit 1 marks a new hit and bit 2 a full
     * invalidate.
     */
    public long pendingFlags = -1;

    public HitImageBinding(View view) {
        // Three slots: 0 the root LinearLayout, 1 the image view, 2 the title view.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private HitImageBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (BR.item != variableId) {
            return false;
        }
        // A value that is not a Hit throws ClassCastException before the flags change.
        this.hit = (Hit) value;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int type;
        String name;
        List<Media> medias;
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Hit hit = this.hit;
        String imageUrl = null;
        // The result is nonzero after either setVariable or invalidateAll, and both cases get the
        // same refresh.
        long changedFlags = 3 & flags;
        if (changedFlags != 0) {
            Integer typeId;
            if (hit != null) {
                typeId = hit.getTypeId();
                medias = hit.getMedias();
                name = hit.getName();
            } else {
                name = null;
                typeId = null;
                medias = null;
            }
            // safeUnbox turns a null type id into 0, which selects CENTER_CROP below.
            type = ViewDataBinding.safeUnbox(typeId);
            // Only the first media is used; for example, medias [a, b] loads a's URL and ignores
            // b. A null or empty list gives a null URL.
            Media media = medias != null ? (Media) (medias.size() <= 0 ? null : medias.get(0)) : null;
            if (media != null) {
                imageUrl = media.getUrl();
            }
        } else {
            type = 0;
            name = null;
        }
        if (changedFlags != 0) {
            ImageView imageView = this.imageView;
            // Type 1 stretches the image to the view bounds; every other value, including 0 from a
            // missing type, crops to fill.
            imageView.setScaleType(type == 1 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
            ShapeableImageView shapeableImageView = this.imageView;
            // The URL may be null here; it is passed along with the broken-image drawable, and
            // AppUtils decides what is shown.
            AppUtils.loadImageOrPlaceholder(shapeableImageView, imageUrl, ContextUtils.getDrawable(shapeableImageView.getContext(), R.drawable.ic_baseline_broken_image));
            TextViewBindingAdapter.setText(this.titleView, name);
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
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
}
