/*
 * Binds a BrandProduct and a BrandProductClickListener to a row with an image, a title, an HTML
 * description and a buy button. The dirty bits are 1 for the item, 2 for the listener and 4 for a
 * full invalidation. executeBindings swaps them to zero under the lock and redraws the image and
 * texts when bit 1 or bit 4 is set; it attaches the click callback only on bit 4. The buy button
 * gets callback, built with this binding as its ClickHandler, and onClick forwards the current
 * item to the current listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.BrandProduct;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.compat.ContextUtils;
import app.main.BrandProductClickListener;
import app.util.AppUtils;

public final class BrandProductItemBinding extends BrandProductBindingBase implements ClickHandler {
    public final ClickCallback callback;
    public long dirtyFlags;

    public BrandProductItemBinding(View view) {
        // Five tagged views are collected: slot 0 is the root LinearLayout, 1 the image, 2 the
        // title, 3 the description and 4 the buy button. The superclass takes them in button,
        // image, description, title order.
        Object bindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
        super(null, view, (MaterialButton) ((Object[]) bindings)[4], (ImageView) ((Object[]) bindings)[1],
                (MaterialTextView) ((Object[]) bindings)[3], (MaterialTextView) ((Object[]) bindings)[2]);
        this.dirtyFlags = -1L;
        this.buyButton.setTag(null);
        this.productImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) ((Object[]) bindings)[0];
        linearLayout.setTag(null);
        this.productDesc.setTag(null);
        this.productTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its handler and reused, so every bind attaches the same
        // object.
        this.callback = new ClickCallback(0, this);
        invalidateAll();
    }

    @Override
    public final void onClick() {
        // Both fields are read when the click happens, so the latest item and listener are used.
        // With no listener the click is dropped, and a null item is passed on as it is.
        BrandProductClickListener listener = this.listener;
        BrandProduct brandProduct = this.brandProduct;
        if (listener != null) {
            listener.onItemClick(brandProduct);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String productImg;
        String productTitle;
        String productDesc;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandProduct brandProduct = this.brandProduct;
        // Mask 5 is bits 1 and 4, so a listener change alone redraws nothing; for example,
        // setListener followed by a rebind gives flags 2, and 2 & 5 = 0.
        long changedFlags = flags & 5;
        if (changedFlags != 0 && brandProduct != null) {
            productImg = brandProduct.getProductImg();
            productTitle = brandProduct.getProductTitle();
            productDesc = brandProduct.getProductDesc();
        } else {
            productImg = null;
            productTitle = null;
            productDesc = null;
        }
        // Only a full invalidation, as after construction, sets bit 4, so the listener is attached
        // then rather than on each item change.
        if ((4 & flags) != 0) {
            this.buyButton.setOnClickListener(this.callback);
        }
        if (changedFlags != 0) {
            ImageView imageView = this.productImage;
            AppUtils.loadImage(imageView, productImg,
                    ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
            AppUtils.setHtmlText(this.productDesc, productDesc);
            TextViewBindingAdapter.setText(this.productTitle, productTitle);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            this.brandProduct = (BrandProduct) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (BR.clickListener != variableId) {
            return false;
        } else {
            setListener((BrandProductClickListener) variable);
        }
        return true;
    }

    public final void setListener(BrandProductClickListener brandProductClickListener) {
        this.listener = brandProductClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }
}
