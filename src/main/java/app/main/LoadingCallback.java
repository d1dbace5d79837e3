package app.main;

import android.app.Dialog;

import androidx.fragment.app.v0_2;

import com.torrevio.apps.R;

/**
 * Observer for BaseActivity. Kind 0 shows an error dialog with the received String. Any other kind
 * takes a Boolean and shows or dismisses the loading dialog.
 */
public final class LoadingCallback extends xe.j_2 implements we.l_2 {
    public final int kind;
    public final BaseActivity activity;

    public LoadingCallback(BaseActivity baseActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object j(Object obj) {
        le.w_2 unit = le.w_2.a;
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                d9.b_2 dialogBuilder = new d9.b_2(baseActivity);
                dialogBuilder.i(baseActivity.getString(R.string.title_error));
                ((g.g_2) dialogBuilder.b).f = str;
                dialogBuilder.f().show();
                return unit;
            default:
                // obj must be a Boolean here. Any other type throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    v0_2 fragmentManager = baseActivity.n();
                    bd.a_2.r("getSupportFragmentManager(...)", fragmentManager);
                    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    loadingDialogFragment.x0 = true;
                    Dialog dialog = loadingDialogFragment.C0;
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                    loadingDialogFragment.E0 = false;
                    loadingDialogFragment.F0 = true;
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.p = true;
                    // The "Loading" tag lets this dialog be looked up in the fragment manager.
                    transaction.e(0, loadingDialogFragment, "Loading", 1);
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.z(transaction, false);
                    // Keeps the instance so a later false can dismiss it. A second true adds
                    // another dialog and replaces this reference.
                    baseActivity.loadingDialog = loadingDialogFragment;
                } else {
                    // Only the most recently shown dialog is dismissed. Nothing happens if none
                    // was shown.
                    androidx.fragment.app.s_2 dialogFragment = baseActivity.loadingDialog;
                    if (dialogFragment != null) {
                        dialogFragment.Y(true, false);
                    }
                }
                return unit;
        }
    }
}
