/*
 * Abstract binding for a Twitch stream item. It keeps a thumbnail image view, the started, name
 * and viewers text views and a TwitchStream variable, and passes 0 observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.torrevio.apps.model.response.TwitchStream;
import com.google.android.material.textview.MaterialTextView;

public abstract class TwitchStreamBinding extends ViewDataBinding {

    public TwitchStream stream;

    public final MaterialTextView nameView;
    public final MaterialTextView startedView;
    public final ImageView thumbnailView;
    public final MaterialTextView viewersView;

    public TwitchStreamBinding(Object obj, View view, ImageView thumbnailView, MaterialTextView startedView, MaterialTextView nameView, MaterialTextView viewersView) {
        super(obj, view, 0);
        this.thumbnailView = thumbnailView;
        this.startedView = startedView;
        this.nameView = nameView;
        this.viewersView = viewersView;
    }
}
