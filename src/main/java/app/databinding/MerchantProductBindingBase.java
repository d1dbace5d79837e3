/*
 * Abstract holder for a merchant product row. The image, rating bar and the name, price, old-price
 * and rating-count text views are fixed at construction, and product is a public field for the
 * bound MerchantProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.response.MerchantProduct;
import com.google.android.material.textview.MaterialTextView;

public abstract class MerchantProductBindingBase extends ViewDataBinding {
    public static final int sIncludeFlag = 0;
    public final ImageView imageView;
    public final MaterialTextView nameView;
    public final MaterialTextView oldPriceView;
    public final MaterialTextView priceView;
    public MerchantProduct product;
    public final RatingBar ratingBar;
    public final MaterialTextView ratingCountView;

    /**
     * The rating bar comes right after the image and before the four text views, unlike the field
     * order, so callers must pass the views in this sequence.
     */
    public MerchantProductBindingBase(Object activity, View view, ImageView imageView, RatingBar ratingBar,
                                      MaterialTextView nameView, MaterialTextView priceView, MaterialTextView oldPriceView, MaterialTextView ratingCountView) {
        super(activity, view, 0);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.nameView = nameView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.ratingCountView = ratingCountView;
    }
}
