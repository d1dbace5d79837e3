/*
 * Fills one buy-box card from a BuyBoxGame: cover, title, platform icons, the shown merchant and
 * price, the steamMerchant name and price, and the discount badge and percent. setVariable stores
 * the game and marks bit 1, invalidateAll marks bit 2, and either one asks for a rebind.
 * executeBindings then snapshots and clears the flags, derives every display value from the game,
 * and writes the views only when bit 1 or 2 was pending. Inside that pass, higher bits on a local
 * copy record which branch each derived value took, so later steps read only the data they need. A
 * null game turns every value into null or false.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.BuyBoxGame;
import com.torrevio.apps.model.response.Merchant;
import com.torrevio.apps.model.response.MerchantProduct;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class BuyBoxGameItemBinding extends BuyBoxItemBinding {
    /**
     * Lists the layout ids that mapBindings places at fixed slots 13 to 16 of the 17-slot array.
     */
    public static final SparseIntArray indexedViewIds;
    /**
     * Pending-change bits, guarded by this object's monitor: 1 for a new game and 2 for a full
     * invalidation; higher bits are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setVariable arriving mid-bind sets its bit again
        // and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BuyBoxGame buyBoxGame = this.game;
        long dirtyGame = flags & 3L;
        String discountPercent;
        Boolean steamMostCheapest;
        boolean onlySteam;
        boolean notOnlySteam;
        boolean notSteamMostCheapest;
        boolean hideWindows;
        String steamMerchantName;
        String imgCover;
        boolean hideApple;
        String gameName;
        boolean hideLinux;
        Double steamPrice;
        boolean showSteamPrice;
        if (dirtyGame != 0L) {
            Boolean windows;
            Boolean onlySteamAvailable;
            Boolean apple;
            Boolean linux;
            MerchantProduct steamMerchant;
            // A missing game leaves every value null, which safeUnbox below turns into false.
            if (buyBoxGame != null) {
                discountPercent = buyBoxGame.getDiscountPercent();
                windows = buyBoxGame.isWindows();
                imgCover = buyBoxGame.getImgCover();
                onlySteamAvailable = buyBoxGame.isOnlySteamAvailable();
                apple = buyBoxGame.isApple();
                gameName = buyBoxGame.getGameName();
                steamMostCheapest = buyBoxGame.isSteamMostCheapest();
                linux = buyBoxGame.isLinux();
                steamMerchant = buyBoxGame.getSteamMerchant();
            } else {
                discountPercent = null;
                windows = null;
                imgCover = null;
                onlySteamAvailable = null;
                apple = null;
                gameName = null;
                steamMostCheapest = null;
                linux = null;
                steamMerchant = null;
            }
            boolean windowsValue = ViewDataBinding.safeUnbox(windows);
            onlySteam = ViewDataBinding.safeUnbox(onlySteamAvailable);
            boolean appleValue = ViewDataBinding.safeUnbox(apple);
            boolean steamMostCheapestValue = ViewDataBinding.safeUnbox(steamMostCheapest);
            boolean linuxValue = ViewDataBinding.safeUnbox(linux);
            if (dirtyGame != 0L) {
                // onlySteam games set 0x200, 0x8000 and 0x20000; all others set 0x100, 0x4000 and
                // 0x10000, which later enable reading the cheapest merchant's name and price and
                // the discount-badge test.
                if (onlySteam) {
                    flags = flags | 0x200L | 0x8000L | 0x20000L;
                } else {
                    flags = flags | 0x100L | 0x4000L | 0x10000L;
                }
            }
            Merchant merchant;
            if (steamMerchant != null) {
                merchant = steamMerchant.getMerchant();
                steamPrice = steamMerchant.getPrice();
            } else {
                merchant = null;
                steamPrice = null;
            }
            boolean notWindows = !windowsValue;
            notOnlySteam = !onlySteam;
            boolean notApple = !appleValue;
            notSteamMostCheapest = !steamMostCheapestValue;
            boolean notLinux = !linuxValue;
            // 0x4000 is set only in the not-onlySteam branch, so notOnlySteam is true here and
            // 0x20 is chosen; 0x20 later re-reads isSteamMostCheapest.
            if ((flags & 0x4000L) != 0L) {
                if (notOnlySteam) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }
            // 0x80 (not onlySteam) later enables reading isSteamAvailable; 0x40 covers the
            // onlySteam case.
            if ((flags & 3L) != 0L) {
                if (notOnlySteam) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            // 0x2000 marks that steam is not the cheapest, which later enables re-reading
            // isSteamAvailable for the discount percent.
            if ((flags & 3L) != 0L) {
                if (notSteamMostCheapest) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
            steamMerchantName = merchant != null ? merchant.getName() : null;
            hideWindows = ViewDataBinding.safeUnbox(notWindows);
            showSteamPrice = ViewDataBinding.safeUnbox(notOnlySteam);
            hideApple = ViewDataBinding.safeUnbox(notApple);
            hideLinux = ViewDataBinding.safeUnbox(notLinux);
        } else {
            discountPercent = null;
            steamMerchantName = null;
            steamMostCheapest = null;
            imgCover = null;
            gameName = null;
            steamPrice = null;
            hideWindows = false;
            onlySteam = false;
            notSteamMostCheapest = false;
            notOnlySteam = false;
            hideApple = false;
            hideLinux = false;
            showSteamPrice = false;
        }
        Double shownPrice;
        Boolean steamAvailable;
        boolean steamAvailableValue;
        String merchantName;
        // 0x101a0 is 0x10000 | 0x100 | 0x80 | 0x20, the branch bits whose values need extra reads
        // from the game.
        if ((flags & 0x101a0L) != 0L) {
            // 0x10100 holds only for games not limited to steam, so the cheapest merchant is read
            // just for them.
            if ((flags & 0x10100L) != 0L) {
                MerchantProduct cheapestMerchant;
                if (buyBoxGame != null) {
                    cheapestMerchant = buyBoxGame.getCheapestMerchant();
                } else {
                    cheapestMerchant = null;
                }
                if ((0x100L & flags) != 0L) {
                    Merchant merchant;
                    if (cheapestMerchant != null) {
                        merchant = cheapestMerchant.getMerchant();
                    } else {
                        merchant = null;
                    }
                    if (merchant != null) {
                        merchantName = merchant.getName();
                    } else {
                        merchantName = null;
                    }
                } else {
                    merchantName = null;
                }
                shownPrice = (0x10000L & flags) != 0L && cheapestMerchant != null ? cheapestMerchant.getPrice() : null;
            } else {
                shownPrice = null;
                merchantName = null;
            }
            // Availability is read only for games that are not onlySteam; otherwise it stays false
            // at this point.
            if ((flags & 0x80L) != 0L) {
                if (buyBoxGame != null) {
                    steamAvailable = buyBoxGame.isSteamAvailable();
                } else {
                    steamAvailable = null;
                }
                steamAvailableValue = ViewDataBinding.safeUnbox(steamAvailable);
            } else {
                steamAvailable = null;
                steamAvailableValue = false;
            }
            // Re-derives notSteamMostCheapest, falling back to the value read earlier when the
            // game is null, and sets the 0x2000 or 0x1000 choice again.
            if ((flags & 0x20L) != 0L) {
                notSteamMostCheapest = !ViewDataBinding.safeUnbox(
                        buyBoxGame != null ? buyBoxGame.isSteamMostCheapest() : steamMostCheapest);
                if ((flags & 3L) != 0L) {
                    if (notSteamMostCheapest) {
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }
            }
        } else {
            shownPrice = null;
            steamAvailable = null;
            merchantName = null;
            steamAvailableValue = false;
        }
        // For a multi-merchant game the badge shows when steam is not the cheapest; for example,
        // onlySteamAvailable false and steamMostCheapest false give true.
        boolean showDiscountBadge = (flags & 0x4000L) != 0L && notOnlySteam ? notSteamMostCheapest : false;
        long dirtyBindings = flags & 3L;
        boolean showSteamMerchant;
        if (dirtyBindings != 0L) {
            // The steamMerchant line shows only for multi-merchant games that steam sells;
            // onlySteam games instead move the steam name and price into the main merchant and
            // price slots.
            showSteamMerchant = notOnlySteam ? steamAvailableValue : false;
            if (onlySteam) {
                merchantName = steamMerchantName;
            }
            if (onlySteam) {
                shownPrice = steamPrice;
            }
        } else {
            merchantName = null;
            shownPrice = null;
            showSteamMerchant = false;
        }
        int priceColor;
        Drawable background;
        if (dirtyBindings != 0L) {
            // onlySteam games always show the badge, with the discount colour and background.
            if (onlySteam) {
                showDiscountBadge = true;
            }
            if (dirtyBindings != 0L) {
                if (showDiscountBadge) {
                    flags = flags | 8L | 2048L;
                } else {
                    flags = flags | 4L | 1024L;
                }
            }
            // Badge shown gives cards_discount text on bg_discount_merchant; badge hidden gives
            // white_title text on the gray background.
            priceColor = ViewDataBinding.getColorFromResource(this.priceText,
                    showDiscountBadge ? R.color.cards_discount : R.color.white_title);
            background = showDiscountBadge
                    ? ContextUtils.getDrawable(this.discountBackground.getContext(), R.drawable.bg_discount_merchant)
                    : ContextUtils.getDrawable(this.discountBackground.getContext(), R.drawable.bg_discount_merchant_gray);
        } else {
            background = null;
            showDiscountBadge = false;
            priceColor = 0;
        }
        // When steam is not the cheapest, availability is re-read from the game, so the percent
        // can show even for onlySteam games, where 0x80 skipped the earlier read.
        boolean steamAvailableForDiscount = (flags & 0x2000L) != 0L
                ? ViewDataBinding.safeUnbox(buyBoxGame != null ? buyBoxGame.isSteamAvailable() : steamAvailable)
                : steamAvailableValue;
        long dirtyViews = flags & 3L;
        // The percent shows only when steam is not the cheapest and steam is available; for
        // example, steamMostCheapest true hides it whatever the availability.
        boolean showDiscountPercent = dirtyViews != 0L ? (!notSteamMostCheapest ? false : steamAvailableForDiscount) : false;
        // Views are written only when bit 1 or 2 was pending, so a pass with nothing pending
        // leaves them as they were.
        if (dirtyViews != 0L) {
            AppUtils.hideIf(this.appleIcon, hideApple);
            ImageView coverImage = this.coverImage;
            AppUtils.loadImageOrPlaceholder(coverImage, imgCover,
                    ContextUtils.getDrawable(coverImage.getContext(), R.drawable.ic_baseline_broken_image));
            AppUtils.hideIf(this.linuxIcon, hideLinux);
            AppUtils.hideIf(this.windowsIcon, hideWindows);
            AppUtils.hideIf(this.discountPercentText, !showDiscountPercent);
            TextViewBindingAdapter.setText(this.discountPercentText, discountPercent);
            AppUtils.hideIf(this.discountBadge, !showDiscountBadge);
            TextViewBindingAdapter.setText(this.merchantNameText, merchantName);
            AppUtils.setPriceText(this.priceText, shownPrice);
            this.priceText.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.gameNameText, gameName);
            AppUtils.hideIf(this.steamMerchantText, !showSteamMerchant);
            TextViewBindingAdapter.setText(this.steamMerchantText, steamMerchantName);
            AppUtils.setPriceText(this.steamPriceText, steamPrice);
            AppUtils.hideIf(this.steamPriceText, !showSteamPrice);
            this.discountBackground.setBackground(background);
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
            // Bit 2 is enough to force a full recomputation because executeBindings tests flags &
            // 3; assigning it replaces any pending bit 1 to the same effect.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 3 is this layout's BuyBoxGame.
        if (BR.game == variableId) {
            this.game = (BuyBoxGame) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Listeners on this binding are notified, then requestRebind schedules executeBindings
            // rather than running it at once.
            notifyPropertyChanged(BR.game);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        indexedViewIds = new SparseIntArray();
        indexedViewIds.put(R.id.flow_platform, 13);
        indexedViewIds.put(R.id.divider, 14);
        indexedViewIds.put(R.id.divider_btn, 15);
        indexedViewIds.put(R.id.btn_game_detail, 16);
    }

    public BuyBoxGameItemBinding(View view) {
        // mapBindings fills 17 slots: slot 0 is cast to the MaterialCardView, and slots 13 to 16
        // hold the ids listed in indexedViewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, indexedViewIds));
    }

    private BuyBoxGameItemBinding(View view, Object[] bindings) {
        // Slots passed up in order: 16 button, 4 appleIcon, 1 coverImage, 5 linuxIcon, 3
        // windowsIcon, 2 discountPercentText, 12 discountBadge, 10 merchantNameText, 11 priceText,
        // 6 gameNameText, 7 steamMerchantText, 8 steamPriceText, 9 discountBackground.
        super(null, view, (MaterialButton) bindings[16], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[12], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (View) bindings[9]);
        // Views mapped by the layout but not exposed as fields.
        View divider = (View) bindings[14];
        View dividerBtn = (View) bindings[15];
        Flow flowPlatform = (Flow) bindings[13];
        // All bits are set first; invalidateAll below then narrows them to bit 2 and requests the
        // first bind.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.appleIcon.setTag(null);
        this.coverImage.setTag(null);
        this.linuxIcon.setTag(null);
        this.windowsIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.discountPercentText.setTag(null);
        this.discountBadge.setTag(null);
        this.merchantNameText.setTag(null);
        this.priceText.setTag(null);
        this.gameNameText.setTag(null);
        this.steamMerchantText.setTag(null);
        this.steamPriceText.setTag(null);
        this.discountBackground.setTag(null);
        // Registers this binding on the root so data binding lookups from that view return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
