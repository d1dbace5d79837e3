package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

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
     * Maps the two labels and the divider to slots 4 to 6. None of these slots is cast into a
     * field.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tv_current_player_title, 4);
        sparseIntArray.put(R.id.tv_today_player_title, 5);
        sparseIntArray.put(R.id.divider, 6);
    }

    public StatItemBindingImpl(View view) {
        // The 7 covers slots 0 to 6: the four views read in the constructor plus the three in
        // viewIdIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexes));
    }

    private StatItemBindingImpl(View view, Object[] bindings) {
        // Slot 1 is the icon, 2 the current players, 3 the peak today and 0 the root card.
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
        long j10;
        String str = null;
        int n10;
        int n11 = 0;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Stat stat = this.stat;
        long j11 = j10 & 3;
        if (j11 != 0) {
            Integer num;
            Integer num2;
            Game game;
            if (stat != null) {
                num2 = stat.getPeakToday();
                num = stat.getCurrentPlayers();
                game = stat.getGame();
            } else {
                num = null;
                num2 = null;
                game = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing stat or count is shown as 0.
            n10 = ViewDataBinding.safeUnbox(num2);
            n11 = ViewDataBinding.safeUnbox(num);
            // A null game, a null media list or an empty list all leave str null, and that null
            // goes to loadImageOrPlaceholder.
            List<Media> medias = game != null ? game.getMedias() : null;
            // only the first media entry is shown
            Media media = medias != null && medias.size() > 0 ? medias.get(0) : null;
            if (media != null) {
                str = media.getUrl();
            }
        } else {
            n10 = 0;
        }
        if (j11 != 0) {
            ImageView imageView = this.iconView;
            AppUtils.loadImageOrPlaceholder(imageView, str, ContextUtils.getDrawable(imageView.getContext(), R.drawable.ic_baseline_broken_image));
            AppUtils.setIntText(this.currentPlayersView, n11);
            AppUtils.setIntText(this.peakTodayView, n10);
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
        // Only id 6 is accepted. A non-Stat value throws ClassCastException.
        if (6 != i10) {
            return false;
        }
        this.stat = (Stat) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
