/*
 * Abstract holder for a wished-game row. It keeps the wish button fixed at construction and the
 * bound WishedGameDto in a public field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.WishedGameDto;
import com.google.android.material.button.MaterialButton;

public abstract class WishedGameBindingBase extends ViewDataBinding {
    public WishedGameDto wishedGame;
    public final MaterialButton wishButton;

    public WishedGameBindingBase(Object activity, View view, MaterialButton wishButton) {
        super(activity, view, 0);
        this.wishButton = wishButton;
    }
}
