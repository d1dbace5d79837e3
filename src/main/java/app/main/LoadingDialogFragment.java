/*
 * Full-screen progress dialog. onCreate picks the full-screen style, onCreateView inflates the
 * dialog_loading layout through data binding, and onStart, once the dialog exists, blocks
 * cancelling and stretches its window. LoadingCallback creates, shows and dismisses it.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.ProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends DialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, com.torrevio.apps.R.style.FullScreenDialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog fragment places the returned view itself.
        ProgressBinding progressBinding = DataBindingUtil.inflate(layoutInflater,
                com.torrevio.apps.R.layout.dialog_loading, viewGroup, false);
        Intrinsics.checkNotNull(progressBinding);
        View view = progressBinding.getRoot();
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog != null) {
                // Back presses and outside taps no longer close the dialog, so it goes away only
                // when dismissed in code.
                dialog.setCancelable(false);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    // The window fills the screen in both directions.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
