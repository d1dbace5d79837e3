/*
 * Wraps a layout whose only mapped view is a ProgressBar and that has nothing to bind. The
 * constructor hands the bar to ViewBindingBase, clears its tag and schedules one pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import com.torrevio.apps.R;

/**
 * This binding has no variables, and executeBindings() only clears the flags. The progress bar is passed to the
 * base class rather than held here.
 */
public final class ProgressBarBinding extends ViewBindingBase {
    
    public long dirtyFlags;

    public ProgressBarBinding(View view) {
        // One slot is mapped. Slot 0 is cast to ProgressBar, and the third base argument is null.
        super(view, (ProgressBar) ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
        this.dirtyFlags = -1;
        ((ProgressBar)this.content).setTag(null);
        // Registering the binding under R.id.dataBinding lets the root view lead back to this
        // binding.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
