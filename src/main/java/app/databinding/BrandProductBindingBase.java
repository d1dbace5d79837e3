/*
 * Abstract holder for a brand product row. The button, image and two text views are fixed at
 * construction, while brandProduct and listener are plain public fields that the subclass reads
 * when binding and when the buy button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.response.BrandProduct;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.main.BrandProductClickListener;

public abstract class BrandProductBindingBase extends ViewDataBinding {
    public BrandProduct brandProduct;
    public final MaterialButton buyButton;
    /**
     * Read at click time rather than attached to the button, so replacing it needs no redraw of
     * the views.
     */
    public BrandProductClickListener listener;
    public final ImageView productImage;
    public final MaterialTextView productDesc;
    public final MaterialTextView productTitle;

    public BrandProductBindingBase(Object activity, View view, MaterialButton buyButton, ImageView productImage,
                                   MaterialTextView productDesc, MaterialTextView productTitle) {
        super(activity, view, 0);
        this.buyButton = buyButton;
        this.productImage = productImage;
        this.productDesc = productDesc;
        this.productTitle = productTitle;
    }
}
