package com.torrevio.apps.ui.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.torrevio.apps.R;

import app.util.ViewUtils;

/**
 * Keeps the overlays of the bottom navigation in step with the screen shown: the home overlay
 * only on the login screen, the profile overlay only while no user is logged in.
 */
public final class NavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getId() == R.id.nav_login) {
            ViewUtils.show(activity.getBinding().bottomView);
        } else {
            ViewUtils.hide(activity.getBinding().bottomView);
        }
        if (activity.getHomeViewModel().preferencesHelper.getIdToken2().isEmpty()) {
            ViewUtils.show(activity.getBinding().btnInvisible);
        } else {
            ViewUtils.hide(activity.getBinding().btnInvisible);
        }
    }
}
