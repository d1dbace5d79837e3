/*
 * Abstract binding for a review item layout. It keeps a Review variable and six views named for
 * date, rating, expand, review text, more and author, and passes 0 observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RatingBar;

import com.torrevio.apps.model.response.Review;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The constructor never sets this, so it stays null until it is assigned.
     */
    public Review review;

    public final MaterialTextView dateView;
    public final RatingBar ratingBar;
    public final View expandView;
    public final MaterialTextView reviewTextView;
    public final MaterialTextView moreView;
    public final MaterialTextView authorView;

    /**
     * The view arguments do not follow field declaration order. expandView comes first, then
     * ratingBar, then the first to fourth text views in order.
     */
    public ReviewBinding(Object obj, View view, View expandView, RatingBar ratingBar, MaterialTextView dateView, MaterialTextView authorView, MaterialTextView reviewTextView, MaterialTextView moreView) {
        // The 0 means ViewDataBinding observes no local fields for this layout.
        super(obj, view, 0);
        this.expandView = expandView;
        this.ratingBar = ratingBar;
        this.dateView = dateView;
        this.authorView = authorView;
        this.reviewTextView = reviewTextView;
        this.moreView = moreView;
    }
}
