/*
 * Binds one PlatformOs to a single ImageView and shows the platform's icon resource. setVariable
 * stores the value and raises bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the object lock, then sets the image only when either bit is
 * set. With no platform, resource id 0 is passed to the view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;

public final class PlatformIconBindingImpl extends PlatformIconBinding {
    /**
     * Pending-change bits, read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    public PlatformIconBindingImpl(View view) {
        // The layout has one bound view, so mapBindings returns a one-slot array and slot 0 is the
        // icon.
        super(null, view, (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        // The value -1 is replaced at once by invalidateAll() below, which sets the full-rebind
        // bit 2 and schedules the first pass.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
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
        if (BR.platform == variableId) {
            this.platformOs = (PlatformOs) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.platform);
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
        int icon = 0;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlatformOs platformOs = this.platformOs;


        // Mask 3 covers both bits. For example, after only setVariable the flags are 1, and 1 & 3
        // = 1, so the icon is read.
        if ((dirtyFlags & 3) != 0 && platformOs != null) {
            icon = platformOs.getIcon();
        } else {
            icon = 0;
        }

        if ((dirtyFlags & 3) != 0) {
            iconView.setImageResource(icon);
        }
    }
}
