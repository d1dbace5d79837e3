package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;

/**
 * Binds a PlatformOs to a single icon view. Bit 1 marks a new platform and bit 2 a full rebind.
 */
public final class PlatformIconBinding2 extends PlatformIconBinding {
    public long dirtyFlags;

    public PlatformIconBinding2(View view) {
        super(null, view, (ImageView) androidx.databinding.l_2.j(view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean q(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; every other id returns false.
        if (8 == variableId) {
            this.platformOs = (PlatformOs) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            b(8);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        int icon = 0;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlatformOs PlatformOs = (PlatformOs) this.platformOs;


        // A null platform gives icon 0, which is still passed to setImageResource.
        if ((dirtyFlags & 3) != 0 && PlatformOs != null) {
            icon = PlatformOs.getIcon();
        } else {
            icon = 0;
        }

        // Mask 3 covers both bits, so a full rebind with no platform set also reaches this call.
        if ((dirtyFlags & 3) != 0) {
            iconView.setImageResource(icon);
        }
    }
}
