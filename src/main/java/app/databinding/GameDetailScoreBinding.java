/*
 * Binds a GameDetailInfo to a score card: the game image, a content group shown only when a score
 * exists, and the overall score as text. setVariable stores the detail and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * derives and writes the three view values. The constructor maps eight slots, four of which are
 * found through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ContextUtils;
import app.util.AppUtils;

public final class GameDetailScoreBinding extends GameDetailBinding {

    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 (root card, image, title and
     * group) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_platform, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.img_metacritic_logo, 6);
        sViewsWithIds.put(R.id.img_metacritic_text, 7);
    }

    public long mDirtyFlags;

    public GameDetailScoreBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private GameDetailScoreBinding(View root, Object[] bindings) {
        // Passes slot 4 as the RecyclerView, slot 1 as the image, slot 3 as the group and slot 2
        // as the title text.
        super(null, root, (RecyclerView) bindings[4], (ImageView) bindings[1], (Group) bindings[3], (MaterialTextView) bindings[2]);
        View divider = (View) bindings[5];
        ImageView metacriticLogo = (ImageView) bindings[6];
        ImageView metacriticText = (ImageView) bindings[7];
        mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.contentGroup.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the gameDetail variable
        if (BR.gameDetail == variableId) {
            this.gameDetail = (GameDetailInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.gameDetail);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreText = null;
        int contentGroupVisibility = 0;
        boolean gameDetailScore = false;
        java.lang.String gameDetailImgGame = null;
        com.torrevio.apps.model.domain.GameDetailInfo gameDetail = this.gameDetail;
        com.torrevio.apps.model.response.Score score = null;
        java.lang.Integer gameDetailScoreOverall = null;
        java.lang.String gameDetailScoreOverallJavaLangObjectNull = null;

        // Any pending bit triggers recomputation. Example: a detail whose score overall is 87
        // gives the text "87" and VISIBLE; a detail with no score gives null text and GONE.
        if ((dirtyFlags & 3L) != 0) {
            if (gameDetail != null) {
                score = gameDetail.getScore();
                gameDetailImgGame = gameDetail.getImgGame();
            }
            // A null detail leaves score null, so both the text and the group visibility fall to
            // their empty cases.
            if (score != null) {
                gameDetailScoreOverall = score.getOverall();
            }

            if (score != null) {
                gameDetailScore = true;
            } else {
                gameDetailScore = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (gameDetailScore) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A score with a null overall still shows the group, but with null text.
            if (gameDetailScoreOverall != null) {
                gameDetailScoreOverallJavaLangObjectNull = gameDetailScoreOverall.toString();
            }
            contentGroupVisibility = (gameDetailScore) ? View.VISIBLE : View.GONE;
            scoreText = gameDetailScoreOverallJavaLangObjectNull;
        }
        if ((dirtyFlags & 3L) != 0) {

            // The broken-image drawable is passed to AppUtils as the placeholder, and a null image
            // URL is passed through unchanged.
            AppUtils.loadImageOrPlaceholder(this.imageView, gameDetailImgGame, ContextUtils.getDrawable(this.imageView.getContext(), R.drawable.ic_baseline_broken_image));

            this.contentGroup.setVisibility(contentGroupVisibility);

            TextViewBindingAdapter.setText(this.titleText, scoreText);
        }
    }
}
