/*
 * Abstract base for a content card binding: it holds the Content item to show and four views, an
 * image plus description, name and type texts, which ContentCardBindingImpl fills.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.response.Content;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentCardBinding extends ViewDataBinding {
    /**
     * Not final, because the subclass's setVariable replaces it and the next executeBindings pass
     * reads it.
     */
    public Content content;
    public final MaterialTextView descriptionView;
    public final ShapeableImageView imageView;
    public final MaterialTextView nameView;
    public final MaterialTextView typeView;

    public ContentCardBinding(Object obj, View view, ShapeableImageView imageView, MaterialTextView descriptionView, MaterialTextView nameView, MaterialTextView typeView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
        this.typeView = typeView;
    }
}
