/*
 * Binds a BrandGame to one MaterialTextView that is also the layout root. setVariable stores the
 * item in boundData and sets bit 1 of pendingFlags, and invalidateAll sets bit 2. executeBindings
 * runs after requestRebind, takes and clears those bits, then sets the background from the item
 * position and the text from the title. Every access to pendingFlags in these methods happens
 * under the object lock.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.BrandGame;
import com.google.android.material.textview.MaterialTextView;

import app.util.ColorUtils;

public final class BrandGameItemBinding extends SingleViewBinding {
    /**
     * Starts at -1, so every bit is set and the first bind is a full refresh; bit 1 means a new
     * item and bit 2 means invalidateAll.
     */
    public long pendingFlags = -1;

    public BrandGameItemBinding(View view) {
        // mapBindings fills a single slot, and slot 0 is the root view itself, so the root and
        // contentView are the same MaterialTextView.
        super(view, (MaterialTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
        ((MaterialTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with bit 2 and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false and leaves the flags untouched.
        if (BR.item != variableId) {
            return false;
        }
        // A value that is not a BrandGame throws ClassCastException before any flag is set; null
        // is accepted and later clears the text.
        this.boundData = (BrandGame) value;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        int position;
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a flag raised after this
            // point causes a later rebind instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        BrandGame brandGame = (BrandGame) this.boundData;
        // Bits 1 and 2 are handled the same way: flags 1 after setVariable gives 1, and flags 2
        // after invalidateAll gives 2.
        long changedFlags = flags & 3;
        // A null item falls back to a null title and position 0, so the card gets the plain
        // background color and empty text.
        if (changedFlags == 0 || brandGame == null) {
            title = null;
            position = 0;
        } else {
            title = brandGame.getTitle();
            position = brandGame.getItemPos();
        }
        // With neither bit set, the view keeps what the last bind gave it.
        if (changedFlags == 0) {
            return;
        }
        MaterialTextView materialTextView = (MaterialTextView) this.contentView;
        // position 0: plain card color, 1: top rounded, 2: bottom rounded
        if (position != 0) {
            // A nonzero position other than 1 or 2 passes both tests and keeps the previous
            // background.
            if (position == 1) {
                Context context = materialTextView.getContext();
                materialTextView.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_gamecard_top_radius));
            } else if (position == 2) {
                Context context = materialTextView.getContext();
                materialTextView.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_gamecard_bottom_radius));
            }
        } else {
            Context context = materialTextView.getContext();
            materialTextView.setBackgroundColor(ColorUtils.getColor(context, R.color.cards_card_background));
        }
        TextViewBindingAdapter.setText((MaterialTextView) this.contentView, title);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, so a pending bit 1 is folded into this full refresh.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
}
