package com.torrevio.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.main.BaseFragment;
import app.main.UserPreferences;

import com.torrevio.apps.ui.categories.CategoriesFragment;
import com.torrevio.apps.ui.home.HomeFragment;
import com.torrevio.apps.ui.main.MainActivity;
import com.torrevio.apps.ui.profile.ProfileFragment;
import com.torrevio.apps.ui.search.SearchFragment;

import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The app starts as Android starts it: TorreVioApp (Hilt graph, startup initializers), then
 * MainActivity from the launcher intent; every tab opens its fragment with its injected fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static StubServer stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = StubServer.start();
        stub.useForApp();
        // Crypto's stand-in returns these settings (README "Start"): analytics get a test token.
        System.setProperty("mixPanelTokenProd", "stub-mixpanel-token");
        System.setProperty("adjustAppToken", "stubadjust12");
        System.setProperty("oneSignalAppId", "00000000-0000-4000-8000-000000000000");
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    static MainActivity launch(ActivityController<MainActivity>[] holder) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        holder[0] = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return holder[0].get();
    }

    @Test
    public void startsWithBottomNavigationAndEachTabIsInjected() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TorreVioApp);
        ActivityController<MainActivity>[] controller = new ActivityController[1];
        MainActivity activity = launch(controller);
        assertEquals(View.VISIBLE, activity.getBinding().bottomNav.getVisibility());
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());

        int[] tabs = {R.id.nav_home, R.id.nav_categories, R.id.nav_search, R.id.nav_profile};
        Class<?>[] screens = {HomeFragment.class, CategoriesFragment.class, SearchFragment.class, ProfileFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.getBinding().bottomNav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown));
            assertNotNull(((BaseFragment) shown).getNavigator());
            assertNotNull(((BaseFragment) shown).mixPanel);
        }
    }

    @Test
    public void storesOneUserIdOnFirstLaunchAndKeepsIt() {
        ActivityController<MainActivity>[] controller = new ActivityController[1];
        UserPreferences prefs = launch(controller).getHomeViewModel().preferencesHelper;
        String first = prefs.getUserIdUuid();
        assertFalse(first.isEmpty());
        UUID.fromString(first);
        controller[0].pause().stop().destroy();

        String second = launch(controller).getHomeViewModel().preferencesHelper.getUserIdUuid();
        assertEquals(first, second);
    }
}
