/*
 * Abstract holder for a game card. The image, name and price views are fixed at construction, and
 * gameCard is a public field that the subclass fills from setVariable and reads in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.GameCard;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameCardBindingBase extends ViewDataBinding {
    public static final int sIncludeFlag = 0;
    public final ImageView imageView;
    public final MaterialTextView nameView;
    public GameCard gameCard;
    public final MaterialTextView priceView;

    public GameCardBindingBase(Object activity, View view, ImageView imageView, MaterialTextView nameView, MaterialTextView priceView) {
        super(activity, view, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
    }
}
