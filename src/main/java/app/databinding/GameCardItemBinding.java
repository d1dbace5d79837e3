/*
 * Binds a GameCard, set under the variable id BR.game, to a MaterialCardView holding a thumbnail,
 * a name and a price. setVariable stores the card and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears both bits under the lock. When either is set, it loads the thumbnail,
 * sets the name and hands the price to AppUtils.setPriceText; with no card, all three receive
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class GameCardItemBinding extends GameCardBindingBase {
    public long dirtyFlags;

    public GameCardItemBinding(View view) {
        // Four tagged views are collected: slot 0 is the card root, 1 the image, 2 the name and 3
        // the price. The last three go to the superclass in that order.
        Object bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
        super(null, view, (ImageView) ((Object[]) bindings)[1], (MaterialTextView) ((Object[]) bindings)[2], (MaterialTextView) ((Object[]) bindings)[3]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) ((Object[]) bindings)[0];
        materialCardView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Double price;
        String gameName;
        String imgThumb;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameCard gameCard = this.gameCard;
        // Mask 3 takes both bits, so the pass right after construction binds even before a card is
        // set.
        long changedFlags = flags & 3;
        if (changedFlags != 0 && gameCard != null) {
            price = gameCard.getPrice();
            gameName = gameCard.getGameName();
            imgThumb = gameCard.getImgThumb();
        } else {
            price = null;
            gameName = null;
            imgThumb = null;
        }
        if (changedFlags != 0) {
            ImageView imageView = this.imageView;
            AppUtils.loadImage(imageView, imgThumb,
                    ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
            TextViewBindingAdapter.setText(this.nameView, gameName);
            // The price stays a boxed Double, so with no card setPriceText receives null rather
            // than 0.
            AppUtils.setPriceText(this.priceView, price);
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
        // Only BR.game is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.game != variableId) {
            return false;
        }
        this.gameCard = (GameCard) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.game);
        requestRebind();
        return true;
    }
}
