package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.v0_2;

import app.databinding.ProgressBinding;

/**
 * Full-screen loading dialog that cannot be dismissed by the user once it has started.
 */
public final class LoadingDialogFragment extends androidx.fragment.app.s_2 {
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        if (v0_2.J(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017490");
        }
        this.v0 = 0;
        this.w0 = com.torrevio.apps.R.style.FullScreenDialogStyle;
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bd.a_2.s("inflater", layoutInflater);
        int initFlag = ProgressBinding.UNUSED_FLAG_DEFAULT;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        ProgressBinding progressBinding = (ProgressBinding) androidx.databinding.l_2.g(layoutInflater,
                com.torrevio.apps.R.layout.dialog_loading, viewGroup, false, null);
        bd.a_2.p(progressBinding);
        View view = progressBinding.e;
        return view;
    }

    @Override
    public final void M() {
        super.M();
        Dialog dialog = this.C0;
        if (dialog != null) {
            if (dialog != null) {
                // Set on start, so the cancelable true set by LoadingCallback before showing ends
                // up false.
                dialog.setCancelable(false);
            }
            Dialog dialog2 = this.C0;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                    window.setLayout(-1, -1);
                }
            }
        }
    }

    @Override
    public final void F() {
        super.F();
    }
}
