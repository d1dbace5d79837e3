/*
 * Fills a stat card from a Stat item: the image of the game's first media entry and the current
 * and peak-today player counts. setVariable with the item id stores the Stat and sets bit 1, and
 * invalidateAll sets bit 2. Each then asks for a rebind. executeBindings reads and clears the
 * flags under the lock, and when either bit was set it reads the counts and image URL and writes
 * all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Game;
import com.torrevio.apps.model.response.Media;
import com.torrevio.apps.model.response.Stat;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class StatItemBindingImpl extends StatItemBinding {
    /**
     * Lets mapBindings place three views found by id into slots 4, 5 and 6 of the seven-slot
     * array. None of them is read afterwards.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_current_player_title, 4);
        viewIdIndexes.put(R.id.tv_today_player_title, 5);
        viewIdIndexes.put(R.id.divider, 6);
    }

    public StatItemBindingImpl(View view) {
        // Seven slots: 0 the card, 1 the icon, 2 current players, 3 peak today, and 4 to 6 from
        // viewIdIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexes));
    }

    private StatItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.currentPlayersView.setTag(null);
        this.peakTodayView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        String imageUrl = null;
        int peakToday;
        int currentPlayers = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Stat stat = this.stat;
        // Bit 1 is a new Stat and bit 2 a full rebind. The views are written only when one of them
        // is set.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            Integer currentPlayersCount;
            Integer peakTodayCount;
            Game game;
            if (stat != null) {
                peakTodayCount = stat.getPeakToday();
                currentPlayersCount = stat.getCurrentPlayers();
                game = stat.getGame();
            } else {
                currentPlayersCount = null;
                peakTodayCount = null;
                game = null;
            }
            // safeUnbox turns a null Integer into 0. For example, a null Stat shows 0 for both
            // counts.
            peakToday = ViewDataBinding.safeUnbox(peakTodayCount);
            currentPlayers = ViewDataBinding.safeUnbox(currentPlayersCount);
            // A null game, a null media list or an empty list all leave imageUrl null, and that null
            // goes to loadImageOrPlaceholder.
            List<Media> medias = game != null ? game.getMedias() : null;
            // only the first media entry is shown
            Media media = medias != null && medias.size() > 0 ? medias.get(0) : null;
            if (media != null) {
                imageUrl = media.getUrl();
            }
        } else {
            // This zero only satisfies definite assignment, because the write block below is
            // skipped in this case.
            peakToday = 0;
        }
        if (changedFlags != 0) {
            ImageView imageView = this.iconView;
            AppUtils.loadImageOrPlaceholder(imageView, imageUrl, ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
            // Both counts are plain ints by now, so setIntText never receives null.
            AppUtils.setIntText(this.currentPlayersView, currentPlayers);
            AppUtils.setIntText(this.peakTodayView, peakToday);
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
            // Assigns 2 instead of ORing, so the next pass rewrites all three views whether or not
            // a Stat was set.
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
        // Only the item id is accepted. Other ids return false and leave stat and the flags
        // unchanged.
        if (BR.item != variableId) {
            return false;
        }
        this.stat = (Stat) variable;
        synchronized (this) {
            // ORed so that a pending full-rebind bit from invalidateAll is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }
}
