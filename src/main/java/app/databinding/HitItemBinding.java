/*
 * Abstract base for the hit image card that holds the current Hit and its image and title views;
 * the subclass assigns hit in setVariable and reads it in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.response.Hit;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HitItemBinding extends ViewDataBinding {
    /**
     * Zero is also the value a null type id unboxes to in HitImageBinding, where it selects center
     * cropping.
     */
    public static final int DEFAULT_TYPE = 0;
    public Hit hit;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleView;

    public HitItemBinding(Object _bindingComponent, View _root, ShapeableImageView imageView, MaterialTextView titleView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
