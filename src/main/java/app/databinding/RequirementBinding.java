/*
 * Shows a Requirement's minimum and recommended spec texts as HTML, and hides each label and text
 * pair whose text is missing or empty. setVariable stores the Requirement and raises bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and
 * recomputes both pairs whenever either bit is set. Visibility is set through AppUtils.hideIf and
 * the text through AppUtils.setHtmlText.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Requirement;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;

/**
 * Binds a Requirement to two label and text pairs, one for minimum specs and one for recommended
 * specs. Bit 1 marks a new requirement and bit 2 a full rebind. Bits 4 to 32 are only ever set
 * inside executeBindings().
 */
public final class RequirementBinding extends ViewBindingBase {
    
    public long dirtyFlags;

    public final MaterialTextView labelView;
    public final MaterialTextView minimumView;
    public final MaterialTextView recommendedLabelView;
    public final MaterialTextView recommendedView;

    public RequirementBinding(View view) {
        // Five slots are mapped: the LinearLayout root at 0, then the four text views at 1 to 4,
        // in the order the private constructor reads them.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private RequirementBinding(View view, Object[] bindings) {
        super(null, view);
        // The value -1 lasts only until invalidateAll() below sets the flags to 2, so the first
        // pass is a full rebind.
        this.dirtyFlags = -1;
        ((LinearLayout)bindings[0]).setTag(null);
        this.labelView = (MaterialTextView) bindings[1];
        this.labelView.setTag(null);
        this.minimumView = (MaterialTextView) bindings[2];
        this.minimumView.setTag(null);
        this.recommendedLabelView = (MaterialTextView) bindings[3];
        this.recommendedLabelView.setTag(null);
        this.recommendedView = (MaterialTextView) bindings[4];
        this.recommendedView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The Requirement is kept in the inherited field named content.
            this.content = (Requirement) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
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
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Requirement requirement = (Requirement)this.content;
        String reqMinimum = null;
        String reqRecommended = null;
        boolean reqMinimumIsNull = false;
        boolean reqRecommendedIsNull = false;
        // A null Requirement leaves both texts null, so both pairs end up hidden.
        if ((dirtyFlags & 3) != 0) {
            if (requirement != null) {
                reqMinimum = requirement.getReqMinimum();
                reqRecommended = requirement.getReqRecommended();
            }
            // A null text is noted here and later counts as hidden, with no equals("") call
            // needed.
            reqMinimumIsNull = reqMinimum == null;
            reqRecommendedIsNull = reqRecommended == null;
            if ((dirtyFlags & 3) != 0) {
                if (reqMinimumIsNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (reqRecommendedIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }
        // Bit 4 is set only for a non-null recommended text, so equals("") runs only on a real
        // string. With bit 8 the value stays false until the null check below turns it true.
        boolean flag = (dirtyFlags & 4) != 0 && reqRecommended != null ? reqRecommended.equals("") : false;
        // Bit 16 plays the same role for the minimum text that bit 4 plays for the recommended
        // one.
        boolean reqminimum_with_flag = (dirtyFlags & 16) != 0 && reqMinimum != null ? reqMinimum.equals("") : false;
        if ((dirtyFlags & 3) != 0) {
            // A missing or empty text counts the same
            reqminimum_with_flag = reqMinimumIsNull ? true : reqminimum_with_flag;
            flag = reqRecommendedIsNull ? true : flag;

            // For example, minimum "Dual core" with recommended "" takes bit 16 and bit 4, which
            // gives false and true. Only the recommended label and text are hidden.
            AppUtils.hideIf(this.labelView, reqminimum_with_flag);
            AppUtils.hideIf(this.minimumView, reqminimum_with_flag);
            // The text is passed on even when its pair is hidden, so null can reach
            // AppUtils.setHtmlText.
            AppUtils.setHtmlText(this.minimumView, reqMinimum);
            AppUtils.hideIf(this.recommendedLabelView, flag);
            AppUtils.hideIf(this.recommendedView, flag);
            AppUtils.setHtmlText(this.recommendedView, reqRecommended);
        }
    }


}
