/*
 * Abstract base holding a title and a subtitle MaterialTextView, both set once in the constructor,
 * with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    /**
     * The parameters are title then subtitle, the reverse of the order in which the fields are
     * declared.
     */
    public TwoTextBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
