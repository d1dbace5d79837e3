/*
 * Abstract base binding for a stat card: an icon and two text views for current and peak-today
 * player counts, filled from the Stat field by StatItemBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.response.Stat;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatItemBinding extends ViewDataBinding {
    public final MaterialTextView currentPlayersView;
    public final ImageView iconView;
    public final MaterialTextView peakTodayView;
    /**
     * Replaced by the subclass's setVariable and read on the next bind pass. Null is allowed.
     */
    public Stat stat;

    public StatItemBinding(Object obj, View view, ImageView iconView, MaterialTextView currentPlayersView, MaterialTextView peakTodayView) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.currentPlayersView = currentPlayersView;
        this.peakTodayView = peakTodayView;
    }
}
