/*
 * Binds a HeroGame to a banner layout: the hero image, the title, the price text and the price
 * visibility. setVariable stores the game and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears those bits, then adds derived bits to its local copy: 32 or
 * 16 for a null or non-null title, and 8 or 4 for whether to fall back to the name. These bits let
 * later steps run only the lookups their branch needs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.HeroGame;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class HeroGameItemBinding extends HeroGameBinding {

    /**
     * Five views found by id fill slots 4 to 8; slot 7 is the detail button passed to the base
     * class as gameButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_hero_filter, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.img_notf, 6);
        sViewsWithIds.put(R.id.btn_game_detail, 7);
        sViewsWithIds.put(R.id.space_bottom, 8);
    }

    public long mDirtyFlags;

    public HeroGameItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private HeroGameItemBinding(View root, Object[] bindings) {
        // Slots 1, 2 and 3 are the hero image, title and price views; slot 0 is the root
        // ConstraintLayout.
        super(null, root, (MaterialButton) bindings[7], (ImageView) bindings[1], (MaterialTextView) bindings[2], (TextView) bindings[3]);
        View imgHeroFilter = (View) bindings[4];
        ImageView imgLogo = (ImageView) bindings[5];
        ImageView imgNotf = (ImageView) bindings[6];
        Space spaceBottom = (Space) bindings[8];
        mDirtyFlags = -1L;
        this.heroImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the heroGame variable
        if (BR.heroGame == variableId) {
            this.heroGame = (HeroGame) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.heroGame);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanShowPrice = false;
        java.lang.String heroGameDataHeroImage = null;
        java.lang.Double heroGameDataHeroGamePrice = null;
        boolean heroGameDataTitleJavaLangObjectNull = false;
        boolean heroGameDataTitleJavaLangStringEmptyJavaLangStringNull = false;
        java.lang.String heroGameDataHeroGameName = null;
        boolean heroGameDataTitleJavaLangObjectNull1 = false;
        com.torrevio.apps.model.domain.HeroGame heroGameData = this.heroGame;
        java.lang.String heroGameDataTitle1 = null;
        java.lang.Boolean heroGameDataShowPrice = null;
        java.lang.String heroGameDataTitle = null;

        if ((dirtyFlags & 3L) != 0) {
            if (heroGameData != null) {
                heroGameDataShowPrice = heroGameData.getShowPrice();
                heroGameDataHeroImage = heroGameData.getHeroImage();
                heroGameDataHeroGamePrice = heroGameData.getHeroGamePrice();
                heroGameDataTitle = heroGameData.getTitle();
            }
            // A null HeroGame or a null showPrice unboxes to false, which is then passed to
            // setVisibleOrInvisible.
            booleanShowPrice = ViewDataBinding.safeUnbox(heroGameDataShowPrice);
            // Bit 32 records a null title and bit 16 a non-null one. Only bit 16 lets the
            // empty-title check run, so equals is never called on null.
            heroGameDataTitleJavaLangObjectNull = heroGameDataTitle == null;
            if ((dirtyFlags & 3L) != 0) {
                if (heroGameDataTitleJavaLangObjectNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // Example: a null title sets 32, so this step is skipped and the empty flag stays false;
        // the null flag alone then selects the name.
        if ((dirtyFlags & 16L) != 0) {
            if (heroGameDataTitle != null) {
                heroGameDataTitleJavaLangStringEmptyJavaLangStringNull = heroGameDataTitle.equals("");
            }
        }

        // the hero game name is shown when the title is null or empty
        if ((dirtyFlags & 3L) != 0) {
            // True when the title is null or empty. Bits 8 and 4 record that choice for the steps
            // below.
            heroGameDataTitleJavaLangObjectNull1 = heroGameDataTitleJavaLangObjectNull || heroGameDataTitleJavaLangStringEmptyJavaLangStringNull;
            if ((dirtyFlags & 3L) != 0) {
                if (heroGameDataTitleJavaLangObjectNull1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Only the fall-back case (bit 8) reads getHeroGameName. With a null HeroGame the name
        // stays null and the title view is cleared.
        if ((dirtyFlags & 8L) != 0) {
            if (heroGameData != null) {
                heroGameDataHeroGameName = heroGameData.getHeroGameName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // Example: title "Sale" shows "Sale"; a null or empty title shows getHeroGameName().
            heroGameDataTitle1 = (heroGameDataTitleJavaLangObjectNull1) ? heroGameDataHeroGameName : heroGameDataTitle;
        }
        if ((dirtyFlags & 3L) != 0) {

            // The broken-image drawable is handed to AppUtils as the placeholder for a missing
            // hero image.
            AppUtils.loadImageOrPlaceholder(this.heroImage, heroGameDataHeroImage, ContextUtils.getDrawable(this.heroImage.getContext(), R.drawable.ic_baseline_broken_image));
            TextViewBindingAdapter.setText(this.titleView, heroGameDataTitle1);
            // The price text is set even when the price will be hidden; a null price is passed
            // straight to AppUtils.
            AppUtils.setPriceText(this.priceView, heroGameDataHeroGamePrice);
            AppUtils.setVisibleOrInvisible(this.priceView, booleanShowPrice);
        }
    }
}
