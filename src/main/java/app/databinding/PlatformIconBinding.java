/*
 * Abstract base binding for a platform icon: it holds one ImageView and the PlatformOs whose icon
 * a subclass shows there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.PlatformOs;

public abstract class PlatformIconBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final ImageView iconView;
    public PlatformOs platformOs;

    public PlatformIconBinding(Object obj, View view, ImageView iconView) {
        super(obj, view, 0);
        this.iconView = iconView;
    }
}
