/*
 * Shows a PlatformOs as one text view with its title and a left-hand icon. setVariable with the
 * platform id stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings clears
 * the flags and, when either bit was set, writes both the icon and the title.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;
import com.google.android.material.textview.MaterialTextView;

public final class PlatformTitleBindingImpl extends PlatformTitleBinding {
    public long dirtyFlags = -1;

    public PlatformTitleBindingImpl(View view) {
        // The one-slot map holds only the title text view, in slot 0.
        super(null, view, (MaterialTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        String title;
        long flags;
        int platformIcon;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlatformOs platformOs = this.platformOs;
        // Bit 1 is a new platform and bit 2 a full rebind. With neither set, no view is touched.
        long changedFlags = flags & 3;
        int icon = 0;
        String platformTitle = null;
        if (changedFlags != 0) {
            if (platformOs != null) {
                platformTitle = platformOs.getTitle();
                platformIcon = platformOs.getIcon();
            } else {
                // An icon of 0 removes the drawable, so a null platform shows neither an icon nor
                // a title.
                platformIcon = 0;
            }
            icon = platformIcon;
            title = platformTitle;
        } else {
            title = null;
        }
        if (changedFlags != 0) {
            MaterialTextView materialTextView = this.titleView;
            // The first argument is the left drawable, and the three zeros clear top, right and
            // bottom. With intrinsic bounds the icon keeps its own size.
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only the platform variable is accepted, and other ids return false. A non-null value
        // that is not a PlatformOs makes the cast throw.
        if (BR.platform != variableId) {
            return false;
        }
        this.platformOs = (PlatformOs) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.platform);
        requestRebind();
        return true;
    }
}
