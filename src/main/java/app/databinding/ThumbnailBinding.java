/*
 * Abstract base binding for a thumbnail: one ImageView and the image URL string that
 * ThumbnailBindingImpl loads into it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public String imageUrl;
    public final ImageView thumbnail;

    public ThumbnailBinding(Object obj, View view, ImageView thumbnail) {
        super(obj, view, 0);
        this.thumbnail = thumbnail;
    }
}
