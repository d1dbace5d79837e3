/*
 * Binds a GameCard to a card layout that shows the game image, an uppercased streams title, a
 * price, a platform list and a streams card, and forwards button clicks to a
 * BrandProductClickListener. setVariable routes the card and the listener. executeBindings clears
 * the flags under the lock, derives the title and footer visibility from the card, and updates the
 * views whenever bit 1 or bit 4 is set. The button's click listener is attached only on a full
 * rebind, and each click reads the current handler and card in onClick().
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.categorydetail.PlatformAdapter;
import app.compat.ContextUtils;
import app.main.BrandProductClickListener;
import app.util.AppUtils;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

/**
 * Binds a GameCard and a BrandProductClickListener to the card layout. In dirtyFlags, bit 1 marks
 * a new card, bit 2 a new handler and bit 4 a full rebind. Bits 8 and 16 are only ever set inside
 * executeBindings().
 */
public final class TwitchGameBinding extends HomeHeaderBinding implements ClickHandler {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The Twitch logo has an id but no binding tag, so this table tells mapBindings to put it
        // in slot 8.
        viewIds.put(R.id.img_twitch_logo, 8);
    }

    public final ClickCallback clickListener;
    public long dirtyFlags;

    public TwitchGameBinding(View view) {
        // Nine slots are mapped: 0 is the root LinearLayout, 1 to 7 are the bound views, and 8 is
        // the logo found through viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
    }

    private TwitchGameBinding(View view, Object[] bindings) {
        // Slot order differs from argument order. The button is slot 7, the card 2, the list 4,
        // the image 3, and the three text views 1, 5 and 6.
        super(null, view, (MaterialButton) bindings[7], (MaterialCardView) bindings[2], (RecyclerView) bindings[4], (ImageView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        // The logo is only looked up, and no binding touches it.
        ImageView twitchLogoView = (ImageView) bindings[8];
        // All bits are set here, but invalidateAll() below replaces them with the full-rebind bit 4.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        ((MaterialCardView)this.cardView).setTag(null);
        ((RecyclerView)this.listView).setTag(null);
        ((ImageView)this.imageView).setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The callback is built once with this binding as its ClickHandler, then set on the button
        // on every full rebind.
        this.clickListener = new ClickCallback(0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            this.item = (GameCard) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else {
            // Any id other than item and clickListener is rejected with false.
            if (BR.clickListener != variableId) {
                return false;
            }
            setHandler((BrandProductClickListener) variable);
        }
        return true;
    }

    public final void setHandler(BrandProductClickListener brandProductClickListener) {
        // This raises only bit 2, which no view update in executeBindings() checks. onClick reads this field at
        // click time, so a new handler needs no rebind.
        this.handler = brandProductClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick() {
        // Both fields are read at click time, so the listener gets whatever card is current,
        // possibly null. With no handler the click does nothing.
        BrandProductClickListener brandProductClickListener = (BrandProductClickListener) handler;
        GameCard gameCard = (GameCard) item;
        if (brandProductClickListener != null) {
            brandProductClickListener.onItemClick(gameCard);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameCard gameCard = (GameCard)item;
        PlatformAdapter adapter = null;
        String url = null;
        boolean showStreams = false;
        boolean hiddenStreams = false;
        String title = null;
        Double dPrice = null;
        // Mask 5 covers bit 1 (new card) and bit 4 (full rebind). Bit 2 on its own, from
        // setHandler, skips this block and every view update.
        if ((dirtyFlags & 5) != 0) {
            if (gameCard != null) {
                adapter = gameCard.getAdapter();
                url = gameCard.getImgThumb();
                title = gameCard.getGameName();
                dPrice = gameCard.getPrice();
                showStreams = gameCard.getShowTwitchCard();
            }

            // With no card, title is still null here and goes to the format as a null argument.
            String streamTitle = String.format(titleView.getResources().getString(R.string.title_twitch_streams), title);
            // No price sets bit 16 and a price sets bit 8. Only bit 8 lets the free-price check
            // below run.
            hiddenStreams = dPrice == null;
            if ((dirtyFlags & 5) != 0) {
                if (hiddenStreams) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            title = (streamTitle != null)?streamTitle.toUpperCase(Locale.ENGLISH):null;
        }

        boolean flagFooter = false;
        if ((dirtyFlags & 8) != 0) {
            // For example, price 0.0 makes flagFooter true, so the footer is hidden, while 4.99
            // makes it false, so the footer shows.
            boolean bFreePrice = dPrice == null ? false : dPrice == 0.0;
            flagFooter = bFreePrice;
        }
        // A missing price counts like a free one for the footer
        boolean hideFooter = false;
        if ((dirtyFlags & 5) != 0) {
            // A null price sets hiddenStreams, which hides the footer without consulting
            // flagFooter.
            hideFooter = hiddenStreams ? true : flagFooter;
        }

        if ((dirtyFlags & 4) != 0) {
            // The listener is set only on a full rebind, since the callback object never changes.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            // The streams card shows only when the GameCard asks for it. With no card, showStreams
            // stays false and the card is hidden.
            AppUtils.hideIf((MaterialCardView) cardView, !showStreams);
            ((RecyclerView)this.listView).setAdapter(adapter);

            ImageView iv = (ImageView) this.imageView;
            // A null url still goes to loadImageOrPlaceholder, together with the broken-image
            // drawable.
            AppUtils.loadImageOrPlaceholder(iv, url, ContextUtils.getDrawable(iv.getContext(), R.drawable.ic_baseline_broken_image));
            TextViewBindingAdapter.setText(this.titleView, title);

            // The raw Double, possibly null, goes to setPriceText, while footer visibility was
            // decided separately above.
            AppUtils.setPriceText(this.subtitleView, dPrice);
            AppUtils.hideIf(this.footerView, hideFooter);
        }
    }
}
