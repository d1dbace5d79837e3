/*
 * Abstract base for a buy-box card: it holds the thirteen card views as final public fields and a
 * public game slot, and BuyBoxGameItemBinding supplies the views and reads the game when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.BuyBoxGame;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BuyBoxItemBinding extends ViewDataBinding {
    public static final int noId = 0;

    /**
     * BuyBoxGameItemBinding passes slot 16 here; its executeBindings never changes this button.
     */
    public final MaterialButton button;
    public final ImageView appleIcon;
    public final ImageView coverImage;
    public final ImageView linuxIcon;
    public final ImageView windowsIcon;
    public final MaterialTextView discountPercentText;
    public final MaterialTextView discountBadge;
    public final MaterialTextView merchantNameText;
    public final MaterialTextView priceText;
    public final MaterialTextView gameNameText;
    public final MaterialTextView steamMerchantText;
    public final MaterialTextView steamPriceText;
    /**
     * BuyBoxGameItemBinding switches its background between the discount and gray drawables.
     */
    public final View discountBackground;

    /**
     * BuyBoxGameItemBinding.setVariable sets this and executeBindings reads it once per pass;
     * assigning it directly marks nothing dirty, so no rebind follows.
     */
    public BuyBoxGame game;

    public BuyBoxItemBinding(Object bindingComponent, View root,
                             MaterialButton button,
                             ImageView appleIcon,
                             ImageView coverImage,
                             ImageView linuxIcon,
                             ImageView windowsIcon,
                             MaterialTextView discountPercentText,
                             MaterialTextView discountBadge,
                             MaterialTextView merchantNameText,
                             MaterialTextView priceText,
                             MaterialTextView gameNameText,
                             MaterialTextView steamMerchantText,
                             MaterialTextView steamPriceText,
                             View discountBackground) {
        // Zero local observable fields, so the base tracks no observable fields.
        super(bindingComponent, root, 0);
        this.button = button;
        this.appleIcon = appleIcon;
        this.coverImage = coverImage;
        this.linuxIcon = linuxIcon;
        this.windowsIcon = windowsIcon;
        this.discountPercentText = discountPercentText;
        this.discountBadge = discountBadge;
        this.merchantNameText = merchantNameText;
        this.priceText = priceText;
        this.gameNameText = gameNameText;
        this.steamMerchantText = steamMerchantText;
        this.steamPriceText = steamPriceText;
        this.discountBackground = discountBackground;
    }
}
