package com.torrevio.apps.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torrevio.apps.R;

import app.events.Event;
import app.main.LoadingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observers and receiver callback of MainActivity. Kind 0: a local "event.post" broadcast (a game
 * was wished, so the profile's wish list loads again); 1: spotlight flag; 2: authorize URL (opens
 * the login screen); 3: loading event (loading dialog); 4: the e-mail of a user who just logged
 * in; 5: force-update answer (a blocking update prompt when true).
 */
public final class MainCallback extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainCallback(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.getHomeViewModel().profileRefreshed = false;
                break;
            case 1:
                // The stored fancy_show flag arrives here; the main screen has no spotlight of its
                // own (the game page shows it), so nothing is drawn.
                break;
            case 2:
                activity.openLogin();
                break;
            case 3:
                Object loading = ((Event) value).getContentIfNotHandled();
                if (loading != null) {
                    new LoadingCallback(activity, 1).invoke(loading);
                }
                break;
            case 4:
                activity.updateUserEmail((String) value);
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    new MaterialAlertDialogBuilder(activity)
                            .setTitle(R.string.title_force_update)
                            .setMessage(R.string.desc_force_update)
                            .setCancelable(false)
                            .setPositiveButton(R.string.action_update, (dialog, which) -> activity.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                            .show();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
