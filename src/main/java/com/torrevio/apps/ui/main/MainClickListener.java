package com.torrevio.apps.ui.main;

import android.view.View;

import com.torrevio.apps.R;

/**
 * Clicks on the invisible overlays of the bottom navigation. Kind 0 covers the profile tab while
 * no user is logged in and opens the login screen; kind 1 covers the home tab while the login
 * screen is shown and goes back to home.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.openLogin();
                return;
            default:
                activity.getBinding().bottomNav.setSelectedItemId(R.id.nav_home);
                return;
        }
    }
}
