/*
 * Binds a GameDetailInfo item to a layout made of a FrameLayout root, a RotatingGradientView and a
 * ShapeableImageView. It paints the gradient in the item's brand color and loads the item's game
 * image. setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears both bits under the object lock, then pushes values to the
 * views. Either bit leads to the same full rebind, so any change redraws both views, and with no
 * item both views receive null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.torrevio.apps.ui.branddetail.RotatingGradientView;
import com.google.android.material.imageview.ShapeableImageView;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class BrandImageBinding extends SingleViewBinding {
    public long dirtyFlags;
    public final ShapeableImageView gameImage;

    public BrandImageBinding(View view) {
        // Three tagged views are collected: slot 0 is the FrameLayout, slot 1 is the gradient view
        // handed to the superclass as its content view, and slot 2 is the game image.
        Object bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
        RotatingGradientView rotatingGradientView = (RotatingGradientView) ((Object[]) bindings)[1];
        super(view, rotatingGradientView, null);
        this.dirtyFlags = -1L;
        rotatingGradientView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) ((Object[]) bindings)[0];
        frameLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) ((Object[]) bindings)[2];
        this.gameImage = shapeableImageView;
        shapeableImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The -1 set above is replaced here by bit 2, so the first executeBindings pushes the
        // initial item, possibly null, to the views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String url;
        String color;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameDetailInfo gameDetailInfo = (GameDetailInfo) this.boundData;
        // Mask 3 covers both bits, so right after construction flags is 2 and this pass still
        // binds although no item was set.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            if (gameDetailInfo != null) {
                color = gameDetailInfo.getBrandColor();
                url = gameDetailInfo.getImgGame();
            } else {
                color = null;
                url = null;
            }
        } else {
            color = null;
            url = null;
        }
        if (changedFlags != 0) {
            RotatingGradientView rotatingGradientView = (RotatingGradientView) this.contentView;
            rotatingGradientView.setBrandColor(color);
            ShapeableImageView shapeableImageView = this.gameImage;
            // The broken-image drawable is passed to loadImage together with the URL, which may be
            // null.
            AppUtils.loadImage(shapeableImageView, url,
                    ContextUtils.getDrawable(shapeableImageView.getContext(), R.drawable.ic_baseline_broken_image));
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
        this.boundData = (GameDetailInfo) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
