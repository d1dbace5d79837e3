/*
 * Fills a review row from a Review. setVariable stores it and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings derives the rating, author, text and a date from the creation timestamp
 * in seconds. It also tests whether the text is longer than 100 characters. A null review still
 * binds: rating 0, empty author and text, the date for timestamp 0, and hideIf called with true
 * for both length views.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Review;
import app.compat.ContextUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.Calendar;
import java.util.Date;

import app.util.AppUtils;

public final class ReviewItemBinding extends ReviewBinding {
    /**
     * Starts at -1 so the first bind is a full refresh.
     */
    public long pendingFlags = -1;

    public ReviewItemBinding(View view) {
        // Seven slots: root 0, author 1, rating bar 2, date 3, review text 4, expand view 5 and
        // more view 6, none with a view id.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private ReviewItemBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[5], (RatingBar) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6]);
        this.expandView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.dateView.setTag(null);
        this.authorView.setTag(null);
        this.reviewTextView.setTag(null);
        this.moreView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (BR.item != variableId) {
            return false;
        }
        // A value that is not a Review throws ClassCastException before the flags change.
        this.review = (Review) value;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        float fixedRating;
        Long timestampCreated;
        String personaName;
        long longValue;
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Review review = this.review;
        boolean isLong = false;
        String text = null;
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            if (review != null) {
                text = review.getReview();
                Long created = review.getTimestampCreated();
                personaName = review.getPersonaName();
                fixedRating = review.toFixedRating();
                timestampCreated = created;
            } else {
                fixedRating = 0.0f;
                timestampCreated = null;
                personaName = null;
            }
            // A null text counts as length 0, so it is never long.
            int length = text != null ? text.length() : 0;
            // A missing timestamp becomes 0 instead of failing on unboxing.
            if (timestampCreated == null) {
                timestampCreated = 0L;
            }
            longValue = timestampCreated.longValue();
            // The test is strict: exactly 100 characters is not long, 101 is.
            if (length > 100) {
                isLong = true;
            }
        } else {
            longValue = 0;
            fixedRating = 0.0f;
            personaName = null;
        }
        if ((flags & 3) != 0) {
            // expandView and moreView both follow the same over-100-characters test.
            AppUtils.hideIf(this.expandView, !isLong);
            RatingBar ratingBar = this.ratingBar;
            // The bar is only updated when the value differs, so an unchanged rating is left
            // alone.
            if (ratingBar.getRating() != fixedRating) {
                ratingBar.setRating(fixedRating);
            }
            TextView textView = this.dateView;
            // the timestamp is in seconds
            Calendar calendar = Calendar.getInstance();
            // Seconds to milliseconds: 1,000 seconds becomes 1,000,000 milliseconds.
            calendar.setTimeInMillis(longValue * 1000);
            Date reviewTime = calendar.getTime();
            textView.setText(ContextUtils.formatDate(reviewTime));
            TextViewBindingAdapter.setText(this.authorView, personaName);
            TextViewBindingAdapter.setText(this.reviewTextView, text);
            AppUtils.hideIf(this.moreView, !isLong);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
}
