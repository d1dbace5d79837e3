/*
 * Single-argument callback that BaseActivity uses for two view-model streams, told apart by kind.
 * Kind 0 shows an error dialog; any other value shows or hides the full-screen loading dialog. It
 * returns Unit in every case.
 */
package app.main;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torrevio.apps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingCallback extends Lambda implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public LoadingCallback(BaseActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // The value must be a String; it becomes the dialog body under the title_error
                // string.
                String message = (String) obj;
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(baseActivity);
                dialogBuilder.setTitle(baseActivity.getString(R.string.title_error));
                dialogBuilder.setMessage(message);
                dialogBuilder.create().show();
                return unit;
            default:
                // A non-Boolean value throws ClassCastException. true shows a fresh dialog tagged
                // Loading and stores it on the activity, so a later false can find it.
                if (((Boolean) obj).booleanValue()) {
                    FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    // LoadingDialogFragment.onStart later makes the dialog itself non-cancelable.
                    loadingDialogFragment.setCancelable(true);
                    loadingDialogFragment.show(fragmentManager, "Loading");
                    baseActivity.loadingDialog = loadingDialogFragment;
                } else {
                    LoadingDialogFragment dialogFragment = baseActivity.loadingDialog;
                    if (dialogFragment != null) {
                        // dismissAllowingStateLoss does not throw when the activity state is
                        // already saved. A false before any true finds no dialog and does nothing.
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }
                return unit;
        }
    }
}
