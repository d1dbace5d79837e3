/*
 * Fills a two-line header with two fixed string resources, each shown in upper case. No data
 * variable exists, so the only trigger is bit 1, which is set by invalidateAll or by the -1 start
 * value. executeBindings then writes both texts and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;

public final class GameTitleBinding extends TitleSubtitleBinding {
    /**
     * Maps the title_game view id to slot 3. Slots 1 and 2, the title and subtitle, have no id and
     * are found by their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        viewIds.put(R.id.title_game, 3);
    }

    public GameTitleBinding(View view) {
        // Four slots: the root, the title, the subtitle and the id-mapped title_game view.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private GameTitleBinding(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        // a view without a field is still type-checked
        MaterialTextView gameTitleView = (MaterialTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is accepted without storing the value or
        // scheduling a rebind.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Only bit 1 is ever set, so the texts are written on the first bind and after each
        // invalidateAll.
        if ((flags & 1) != 0) {
            MaterialTextView materialTextView = this.titleView;
            AppUtils.setUpperCaseText(materialTextView, materialTextView.getResources().getString(R.string.title_current_player_break_lined));
            MaterialTextView subtitleView = this.subtitleView;
            AppUtils.setUpperCaseText(subtitleView, subtitleView.getResources().getString(R.string.title_today_top_break_lined));
        }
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
            this.pendingFlags = 1L;
        }
        requestRebind();
    }
}
