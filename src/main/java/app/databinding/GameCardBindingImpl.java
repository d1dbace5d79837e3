package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.categorydetail.PlatformAdapter;
import app.compat.ContextUtils;
import app.util.AppUtils;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a GameCard to a card with an image, a platform list, a price and the price label. Flag
 * bit 1 means a new gameCard and bit 2 means a full rebind, so mask 3 covers both.
 */
public final class GameCardBindingImpl extends GameCardBinding {
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 2 before the first
     * pass.
     */
    public long dirtyFlags = -1;

    public GameCardBindingImpl(View view) {
        // The 5 is one more than the highest slot (4) read by the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private GameCardBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root card, 1 the image, 2 the list, 3 the price and 4 its label.
        super(null, view, (RecyclerView) bindings[2], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        this.list.setTag(null);
        this.image.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        this.priceInfoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        PlatformAdapter platformAdapter;
        Double price;
        String url;
        long flags;
        synchronized (this) {
            // setVariable takes the same lock, so a change that arrives during this pass sets bit
            // 1 again and is bound on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameCard gameCard = this.gameCard;
        long changedFlags = flags & 3;
        boolean hidePriceInfo = false;
        boolean isFree = false;
        boolean isPriceMissing = false;
        String imageUrl = null;
        // A null gameCard leaves the adapter, image URL and price all null.
        if (changedFlags != 0) {
            if (gameCard != null) {
                PlatformAdapter adapter = gameCard.getAdapter();
                String imgThumb = gameCard.getImgThumb();
                price = gameCard.getPrice();
                url = imgThumb;
                platformAdapter = adapter;
            } else {
                url = null;
                platformAdapter = null;
                price = null;
            }
            isPriceMissing = price == null;
            if (changedFlags != 0) {
                // bit 8: no price, bit 4: price present and still to be checked for zero
                flags |= isPriceMissing ? 8L : 4L;
            }
            imageUrl = url;
        } else {
            platformAdapter = null;
            price = null;
        }
        long zeroCheckFlags = flags & 4;
        if (zeroCheckFlags != 0) {
            boolean isZero = (price != null ? price.doubleValue() : 0.0d) == 0.0d;
            isFree = isZero;
        }
        // hidePriceInfo is true when the price is null or exactly 0.0. For example, null gives true, 0.0 gives
        // true and 4.99 gives false.
        long bindFlags = 3 & flags;
        if (bindFlags != 0) {
            if (isPriceMissing) {
                isFree = true;
            }
            hidePriceInfo = isFree;
        }
        // This tests bit 2 alone, so fixed size is set on the first pass and not again when the
        // card changes.
        if ((flags & 2) != 0) {
            RecyclerView recyclerView = this.list;
            recyclerView.setHasFixedSize(true);
        }
        if (bindFlags != 0) {
            this.list.setAdapter(platformAdapter);
            ImageView imageView = this.image;
            AppUtils.loadImageOrPlaceholder(imageView, imageUrl, ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
            AppUtils.setPriceText(this.priceView, price);
            AppUtils.hideIf(this.priceInfoView, hidePriceInfo);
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
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        if (BR.item != variableId) {
            return false;
        }
        // A value that is not a GameCard throws ClassCastException here, before any flag is set.
        this.gameCard = (GameCard) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
