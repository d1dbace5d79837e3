package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RatingBar;

import com.torrevio.apps.model.response.Review;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public Review review;

    public final MaterialTextView dateView;
    public final RatingBar ratingBar;
    public final View starsView;
    public final MaterialTextView thirdTextView;
    public final MaterialTextView moreView;
    public final MaterialTextView secondTextView;

    /**
     * The view arguments do not follow field declaration order. view2 becomes starsView, then
     * ratingBar, then the first to fourth text views in order.
     */
    public ReviewBinding(Object obj, View view, View view2, RatingBar ratingBar2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, 0);
        this.starsView = view2;
        this.ratingBar = ratingBar2;
        this.dateView = materialTextView;
        this.secondTextView = materialTextView2;
        this.thirdTextView = materialTextView3;
        this.moreView = materialTextView4;
    }
}
