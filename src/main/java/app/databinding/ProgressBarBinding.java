package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.torrevio.apps.R;

/**
 * This binding has no variables, and c() only clears the flags. The progress bar is passed to the
 * base class rather than held here.
 */
public final class ProgressBarBinding extends ViewBindingBase {
    
    public long dirtyFlags;

    public ProgressBarBinding(View view) {
        super(view, (ProgressBar) androidx.databinding.l_2.j(view, 1, null, null)[0], null);
        this.dirtyFlags = -1;
        ((ProgressBar)this.button).setTag(null);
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
            dirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean q(int variableId, Object variable) {
        return true;
    }


    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
