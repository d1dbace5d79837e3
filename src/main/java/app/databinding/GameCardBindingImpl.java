package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.categorydetail.PlatformAdapter;
import app.compat.ContextUtils;
import app.util.AppUtils;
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
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        PlatformAdapter platformAdapter;
        Double price;
        String str;
        long j10;
        synchronized (this) {
            // setVariable takes the same lock, so a change that arrives during this pass sets bit
            // 1 again and is bound on the next pass.
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameCard gameCard = this.gameCard;
        long j11 = j10 & 3;
        boolean z = false;
        boolean z10 = false;
        boolean isPriceMissing = false;
        String str2 = null;
        // A null gameCard leaves the adapter, image URL and price all null.
        if (j11 != 0) {
            if (gameCard != null) {
                PlatformAdapter adapter = gameCard.getAdapter();
                String imgThumb = gameCard.getImgThumb();
                price = gameCard.getPrice();
                str = imgThumb;
                platformAdapter = adapter;
            } else {
                str = null;
                platformAdapter = null;
                price = null;
            }
            isPriceMissing = price == null;
            if (j11 != 0) {
                // bit 8: no price, bit 4: price present and still to be checked for zero
                j10 |= isPriceMissing ? 8L : 4L;
            }
            str2 = str;
        } else {
            platformAdapter = null;
            price = null;
        }
        long j12 = j10 & 4;
        if (j12 != 0) {
            boolean z11 = (price != null ? price.doubleValue() : 0.0d) == 0.0d;
            z10 = z11;
        }
        // z is true when the price is null or exactly 0.0. For example, null gives true, 0.0 gives
        // true and 4.99 gives false.
        long j13 = 3 & j10;
        if (j13 != 0) {
            if (isPriceMissing) {
                z10 = true;
            }
            z = z10;
        }
        // This tests bit 2 alone, so fixed size is set on the first pass and not again when the
        // card changes.
        if ((j10 & 2) != 0) {
            RecyclerView recyclerView = this.list;
            recyclerView.setHasFixedSize(true);
        }
        if (j13 != 0) {
            this.list.setAdapter(platformAdapter);
            ImageView imageView = this.image;
            AppUtils.loadImageOrPlaceholder(imageView, str2, ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
            AppUtils.setPriceText(this.priceView, price);
            AppUtils.hideIf(this.subtitle, z);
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
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        if (6 != i10) {
            return false;
        }
        // A value that is not a GameCard throws ClassCastException here, before any flag is set.
        this.gameCard = (GameCard) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
