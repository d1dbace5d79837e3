package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a PlatformOs to one text view. The title is the text and the icon is the start drawable.
 */
public final class PlatformTitleBindingImpl extends PlatformTitleBinding {
    public long dirtyFlags = -1;

    public PlatformTitleBindingImpl(View view) {
        super(null, view, (MaterialTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        String str;
        long j10;
        int i10;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlatformOs platformOs = this.platformOs;
        // Title and icon are always rebound together on bit 1 or bit 2.
        long j11 = j10 & 3;
        int i11 = 0;
        String str2 = null;
        if (j11 != 0) {
            if (platformOs != null) {
                str2 = platformOs.getTitle();
                i10 = platformOs.getIcon();
            } else {
                i10 = 0;
            }
            i11 = i10;
            str = str2;
        } else {
            str = null;
        }
        if (j11 != 0) {
            MaterialTextView materialTextView = this.titleView;
            // Resource id 0 means no drawable. A null platformOs or an icon of 0 therefore removes
            // the start icon, and the other three sides are always cleared.
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(i11, 0, 0, 0);
            TextViewBindingAdapter.setText(this.titleView, str);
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
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // This layout uses variable id 8, not the 6 used by the other bindings. Passing 6 returns
        // false.
        if (8 != i10) {
            return false;
        }
        this.platformOs = (PlatformOs) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
