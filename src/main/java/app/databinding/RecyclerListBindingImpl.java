package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;

/**
 * Has no bound variables. The RecyclerView is the only thing this binding provides.
 */
public final class RecyclerListBindingImpl extends RecyclerListBinding {
    public long dirtyFlags = -1;

    public RecyclerListBindingImpl(View view) {
        super(null, view, (RecyclerView) ViewDataBinding.j(view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        // There is nothing to bind, so the pass only resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void h() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. The bindings with a variable use 2 instead.
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean k(int i10, int i11, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Every id is reported as handled, yet nothing is stored.
        return true;
    }
}
