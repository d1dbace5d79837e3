/*
 * Binds a Stat to a ConstraintLayout row of three text views and picks the row background.
 * setVariable stores the stat and sets bit 1, and invalidateAll sets bit 2. executeBindings clears
 * both bits under the lock. When either is set, it writes the current player count to titleView,
 * the game name to unitView and today's peak to valueView. A stat flagged as the last item gets a
 * rounded-bottom drawable, and any other gets a flat card color.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Game;
import com.torrevio.apps.model.response.Stat;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;
import app.util.ColorUtils;

public final class StatCardBinding extends StatBindingBase {
    public long dirtyFlags;
    public final ConstraintLayout root;

    public StatCardBinding(View view) {
        // Slot 0 is the root ConstraintLayout, also kept as root; slot 1 is the unit view, slot 2
        // the title view and slot 3 the value view.
        Object bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
        super(null, view, (MaterialTextView) ((Object[]) bindings)[2], (MaterialTextView) ((Object[]) bindings)[1],
                (MaterialTextView) ((Object[]) bindings)[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) ((Object[]) bindings)[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        this.unitView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int peakToday;
        int currentPlayers;
        // These are the defaults when no stat is bound: isLastItem is false, so the flat-color
        // background is used, and name is null.
        boolean isLastItem = false;
        String name = null;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Stat stat = (Stat) this.data;
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            Integer peakTodayValue;
            Integer currentPlayersValue;
            Game game;
            if (stat != null) {
                isLastItem = stat.isLastItem();
                peakTodayValue = stat.getPeakToday();
                currentPlayersValue = stat.getCurrentPlayers();
                game = stat.getGame();
            } else {
                peakTodayValue = null;
                currentPlayersValue = null;
                game = null;
            }
            // safeUnbox turns a null Integer into 0, so a stat without a peak or player count
            // passes 0; for example, getPeakToday() returning null gives peakToday 0.
            peakToday = ViewDataBinding.safeUnbox(peakTodayValue);
            currentPlayers = ViewDataBinding.safeUnbox(currentPlayersValue);
            // The name comes from the nested Game; without one, the unit view is set to null.
            if (game != null) {
                name = game.getName();
            }
        } else {
            peakToday = 0;
            currentPlayers = 0;
        }
        if (changedFlags != 0) {
            ConstraintLayout constraintLayout = this.root;
            // setBackgroundColor replaces the whole background, so a row rebound from a last-item
            // stat to another stat loses the rounded drawable.
            if (isLastItem) {
                Context context = constraintLayout.getContext();
                constraintLayout.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_gamecard_bottom_radius));
            } else {
                Context context = constraintLayout.getContext();
                constraintLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cards_card_background));
            }
            AppUtils.setIntText(this.titleView, currentPlayers);
            TextViewBindingAdapter.setText(this.unitView, name);
            AppUtils.setIntText(this.valueView, peakToday);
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
        if (BR.item != variableId) {
            return false;
        }
        this.data = (Stat) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
