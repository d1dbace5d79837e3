package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/* Shared by two layouts: one with six buttons, one with a card, a list and an image. */
public abstract class HomeHeaderBinding extends ViewDataBinding {
    public final MaterialButton button;
    /**
     * cardView, listView and imageView are typed View because they hold a MaterialButton or a
     * card, list or image, depending on the constructor. Check the type before casting.
     */
    public final View cardView;
    /**
     * The card binding keeps its bound item and click handler in these two. The six-button
     * constructor puts buttons five and six there; the other constructor leaves both null.
     */
    public Object item;
    public final MaterialTextView footerView;
    public final View imageView;
    public final View listView;
    public Object handler;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    /**
     * Buttons two to six go into cardView, listView, imageView, item and handler, in that
     * order.
     */
    public HomeHeaderBinding(Object obj, View view, MaterialButton battlenetButton, MaterialButton discordButton, MaterialButton facebookButton, MaterialButton googleButton, MaterialButton steamButton, MaterialButton twitchButton, MaterialTextView platformTitleView, MaterialTextView socialTitleView, MaterialTextView loginTitleView) {
        super(obj, view, 0);
        this.button = battlenetButton;
        this.cardView = discordButton;
        this.listView = facebookButton;
        this.imageView = googleButton;
        this.item = steamButton;
        this.handler = twitchButton;
        this.titleView = platformTitleView;
        this.subtitleView = socialTitleView;
        this.footerView = loginTitleView;
    }

    /**
     * Card, list and image go into the View-typed fields. No buttons are stored beyond the first.
     */
    public HomeHeaderBinding(Object obj, View view, MaterialButton button, MaterialCardView cardView, RecyclerView listView, ImageView imageView, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView footerView) {
        super(obj, view, 0);
        this.button = button;
        this.cardView = cardView;
        this.listView = listView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
