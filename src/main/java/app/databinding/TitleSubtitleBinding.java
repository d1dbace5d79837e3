/*
 * Abstract base keeping a title and a subtitle MaterialTextView, used by GameTitleBinding, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    /**
     * The parameters are title then subtitle; GameTitleBinding passes slots 1 and 2 in that order.
     */
    public TitleSubtitleBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
