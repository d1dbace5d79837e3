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
    public HomeHeaderBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, 0);
        this.button = materialButton;
        this.cardView = materialButton2;
        this.listView = materialButton3;
        this.imageView = materialButton4;
        this.item = materialButton5;
        this.handler = materialButton6;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.footerView = materialTextView3;
    }

    /**
     * Card, list and image go into the View-typed fields. No buttons are stored beyond the first.
     */
    public HomeHeaderBinding(Object obj, View view, MaterialButton materialButton, MaterialCardView materialCardView, RecyclerView recyclerView, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, 0);
        this.button = materialButton;
        this.cardView = materialCardView;
        this.listView = recyclerView;
        this.imageView = imageView;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.footerView = materialTextView3;
    }
}
