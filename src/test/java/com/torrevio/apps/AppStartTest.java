/*
 * Launches MainActivity from the launcher intent after AgainstStub has started the stub and the
 * app. It then either drives the UI or calls directly the SDK callbacks that the app registered at
 * start: OneSignal subscription changes and notification opens, and the Adjust attribution
 * listener, reached by reflection. Effects are checked in the stub's recorded requests and polled
 * with waitFor, because the app's calls do not finish within the test's own step. sentToMixpanel
 * decodes the Mixpanel batches the stub received, and state builds OneSignal subscription states.
 * The stub is shared by every test of the class, so the test that points the app at another server
 * points it back.
 */
package com.torrevio.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.main.BaseFragment;
import app.main.UserPreferences;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.IActivityHandler;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

import com.torrevio.apps.ui.categories.CategoriesFragment;
import com.torrevio.apps.ui.home.HomeFragment;
import com.torrevio.apps.ui.main.MainActivity;
import com.torrevio.apps.ui.profile.ProfileFragment;
import com.torrevio.apps.ui.search.SearchFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The app starts as Android starts it: TorreVioApp (Hilt graph, startup initializers), then
 * MainActivity from the launcher intent; every tab opens its fragment with its injected fields.
 * Against the stub: push subscription, force update, attribution, push notification opens and
 * screen events.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AgainstStub {
    /**
     * The one-element array hands the ActivityController back to the caller, so a test can later
     * pause, stop and destroy the activity while still getting the activity itself as the return
     * value.
     */
    static MainActivity launch(ActivityController<MainActivity>[] holder) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its views and navigation
        // exist on return.
        holder[0] = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Runs the work the activity posted to the main looper, such as fragment transactions,
        // before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return holder[0].get();
    }

    @Test
    public void startsWithBottomNavigationAndEachTabIsInjected() {
        // Robolectric creates the application class named in the manifest, so this shows the
        // manifest's class is the one running.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TorreVioApp);
        ActivityController<MainActivity>[] controller = new ActivityController[1];
        MainActivity activity = launch(controller);
        assertEquals(View.VISIBLE, activity.getBinding().bottomNav.getVisibility());
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());

        // The two arrays are read in pairs: tabs[i] must show a fragment of class screens[i], so
        // their order must stay in step.
        int[] tabs = {R.id.nav_home, R.id.nav_categories, R.id.nav_search, R.id.nav_profile};
        Class<?>[] screens = {HomeFragment.class, CategoriesFragment.class, SearchFragment.class, ProfileFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.getBinding().bottomNav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            // The nav host's child fragment manager marks the current destination as its primary
            // navigation fragment, which is the tab just selected.
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            // The message is the expected class's simple name, so a failure names the tab that
            // showed the wrong screen.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown));
            // Non-null navigator and mixPanel fields show that the fragment was injected and not
            // just created.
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
        // UUID.fromString throws IllegalArgumentException on text that is not a UUID, which fails
        // the test.
        UUID.fromString(first);
        // The first activity is destroyed before the second launch. The application and its
        // preferences stay in the same process, so the id read next must equal the first one.
        controller[0].pause().stop().destroy();

        String second = launch(controller).getHomeViewModel().preferencesHelper.getUserIdUuid();
        assertEquals(first, second);
    }

    @Test
    public void subscriptionChangesOfALoggedInUserReachThePushEndpoint() throws Exception {
        MainActivity activity = launch(new ActivityController[1]);
        UserPreferences prefs = activity.getHomeViewModel().preferencesHelper;
        // Logged out: the change is not sent.
        activity.onOSSubscriptionChanged(new OSSubscriptionStateChanges(state(null, false), state("player-0", true)));
        // Tokens issued by the stub for one of its users; storing all three in the preferences
        // makes the app treat that user as logged in.
        JsonObject token = stub.userToken("ayse");
        prefs.setIdToken(token.get("id_token").getAsString());
        prefs.setUserAccessToken(token.get("access_token").getAsString());
        prefs.setUserRefreshToken(token.get("refresh_token").getAsString());

        activity.onOSSubscriptionChanged(new OSSubscriptionStateChanges(state(null, false), state("player-1", true)));
        // The push id reaches the stub asynchronously, so the test polls until that user's
        // subscriptions contain it.
        waitFor(() -> stub.pushSubscriptions("ayse").contains("player-1"));
        assertEquals(List.of("player-1"), stub.pushSubscriptions("ayse"));
        // Checks that no recorded request body at all carries the id from the change made while
        // logged out.
        assertTrue(stub.requests().stream().noneMatch(r -> r.body().contains("player-0")));

        // Unsubscribed later: the push id is removed again.
        activity.onOSSubscriptionChanged(new OSSubscriptionStateChanges(state("player-1", true), state("player-1", false)));
        waitFor(() -> stub.pushSubscriptions("ayse").isEmpty());
    }

    @Test
    public void aNotForcedAnswerGoesOnToTheFeedWithoutThePrompt() {
        MainActivity activity = launch(new ActivityController[1]);
        // A request whose path contains "hero" shows the app went past the version check and
        // loaded the feed; only after that is it checked that no prompt is shown.
        waitFor(() -> stub.requests().stream().anyMatch(r -> r.path().contains("hero")));
        assertNull(forceUpdatePrompt(activity));
    }

    @Test
    public void aForcedUpdateShowsThePrompt() throws Exception {
        // If the exact forceUpdate text is not in the stub data, replace leaves the data unchanged
        // and the wait for the prompt times out.
        String data = Files.readString(Path.of("stubs/server/stubserver/stub-data.json"))
                .replace("\"forceUpdate\": {\"Android\": \"1.1.0\"}", "\"forceUpdate\": {\"Android\": \"9.9.9\"}");
        Path forced = Files.createTempFile("stub-data", ".json");
        Files.writeString(forced, data);
        // The property points the second server at the rewritten data and is cleared in finally,
        // so servers started later in this JVM do not see it.
        System.setProperty("torrevio.stub.data", forced.toString());
        StubServer forcing = StubServer.start();
        try {
            // From here the app talks to the forcing server. finally points it back at the class's
            // shared stub for the tests that follow.
            forcing.useForApp();
            MainActivity activity = launch(new ActivityController[1]);
            waitFor(() -> forceUpdatePrompt(activity) != null);
            // With the prompt up, the app never asked the forcing server for the feed.
            assertTrue(forcing.requests().stream().noneMatch(r -> r.path().contains("hero")));
        } finally {
            forcing.stop();
            System.clearProperty("torrevio.stub.data");
            stub.useForApp();
        }
    }

    @Test
    public void attributionSetsSuperPropertiesAndAScreensPageViewReachesMixpanel() throws Exception {
        // No Adjust server here: the attribution goes to the listener that AdjustInitializer gave Adjust at start.
        Field handler = AdjustInstance.class.getDeclaredField("activityHandler");
        handler.setAccessible(true);
        // Reads, through Adjust's default instance, the config it was started with, which holds
        // the listener that AdjustInitializer set. startApp tears Adjust down and starts it again
        // for each test, so this is the listener of the current start.
        AdjustConfig started = ((IActivityHandler) handler.get(Adjust.getDefaultInstance())).getAdjustConfig();
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Organic";
        attribution.campaign = "spring";
        attribution.adgroup = "tr";
        attribution.creative = "banner";
        // Calling the listener directly stands in for an attribution answer from a server.
        started.onAttributionChangedListener.onAttributionChanged(attribution);

        // Each attribution field is expected as a Mixpanel super property under a key prefixed
        // "[Adjust]".
        JSONObject superProperties = mixpanel().getSuperProperties();
        assertEquals("Organic", superProperties.getString("[Adjust]Network"));
        assertEquals("spring", superProperties.getString("[Adjust]Campaign"));
        assertEquals("tr", superProperties.getString("[Adjust]Adgroup"));
        assertEquals("banner", superProperties.getString("[Adjust]Creative"));

        // The home's "Page View" goes out with the next flush, to the stub.
        launch(new ActivityController[1]);
        // flush sends the queued events. startApp set the Mixpanel server URL to the stub, so the
        // batch arrives there and is polled with sentToMixpanel.
        mixpanel().flush();
        waitFor(() -> sentToMixpanel("Page View", "where", "Home"));
    }

    @Test
    public void anOpenedPushNotificationReachesMixpanelWithItsIdAndPath() throws Exception {
        // No push service here: the open goes to the handler that OneSignalInitializer installed at start.
        Field handler = OneSignal.class.getDeclaredField("notificationOpenedHandler");
        handler.setAccessible(true);
        // OSNotification is built from a payload through its non-public JSONObject constructor.
        Constructor<OSNotification> fromPayload = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        fromPayload.setAccessible(true);
        // "custom" holds JSON text, not a nested object. The expected properties tie its "i" to
        // pushId and the "path" under "a" to path.
        String custom = new JSONObject().put("i", "push-7").put("a", new JSONObject().put("path", "games/101")).toString();
        OSNotification notification = fromPayload.newInstance(new JSONObject().put("custom", custom));
        ((OneSignal.OSNotificationOpenedHandler) handler.get(null)).notificationOpened(
                new OSNotificationOpenedResult(notification, new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));

        mixpanel().flush();
        // Each name is followed by its value: pushId must be "push-7" and path "games/101".
        waitFor(() -> sentToMixpanel("Push Notification Open", "pushId", "push-7", "path", "games/101"));
    }

    /** Whether a Mixpanel batch at the stub holds that event with those properties (name, value, ...). */
    static boolean sentToMixpanel(String event, String... properties) {
        // Scans every request recorded so far; the first matching event returns true.
        for (StubServer.Request request : stub.requests()) {
            if (request.path().equals("/track/")) {
                // The body is form-encoded. The regex keeps the value of the data parameter up to
                // the next '&' and URL-decodes it. Without a data parameter, the whole body is
                // kept and decoding fails later.
                String data = URLDecoder.decode(request.body().replaceAll("^.*data=([^&]*).*$", "$1"), StandardCharsets.UTF_8);
                // The MIME Base64 decoder accepts line breaks inside the data. The decoded text
                // must be a JSON array of events.
                for (JsonElement sent : JsonParser.parseString(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonArray()) {
                    JsonObject values = sent.getAsJsonObject().getAsJsonObject("properties");
                    // all starts as the event-name match. Each property pair can then only keep it
                    // true or turn it false.
                    boolean all = event.equals(sent.getAsJsonObject().get("event").getAsString());
                    // properties alternate name and value. For ("Page View", "where", "Home") the
                    // loop runs once with i = 0. An odd count throws
                    // ArrayIndexOutOfBoundsException at properties[i + 1].
                    for (int i = 0; i < properties.length; i += 2) {
                        // has() comes first, so a missing property gives false instead of a
                        // NullPointerException.
                        all &= values.has(properties[i]) && properties[i + 1].equals(values.get(properties[i]).getAsString());
                    }
                    if (all) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static OSSubscriptionState state(String userId, boolean subscribed) throws Exception {
        Constructor<OSSubscriptionState> constructor = OSSubscriptionState.class.getDeclaredConstructor(boolean.class, boolean.class);
        constructor.setAccessible(true);
        // The non-public (boolean, boolean) constructor gets true and the subscribed flag. The
        // fields set below then overwrite what it filled in, and an unsubscribed state gets no
        // push token.
        OSSubscriptionState state = constructor.newInstance(true, subscribed);
        set(state, "userId", userId);
        set(state, "pushToken", subscribed ? "push-token" : null);
        set(state, "accepted", subscribed);
        set(state, "pushDisabled", false);
        return state;
    }

    static void set(Object target, String name, Object value) throws Exception {
        // Looks the field up on OSSubscriptionState only, whatever the target's class, so only
        // fields declared there can be set.
        Field field = OSSubscriptionState.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** The shown dialog titled as the update prompt, or null. */
    static Dialog forceUpdatePrompt(MainActivity activity) {
        // The shown-dialogs list can still hold dialogs that were dismissed, so isShowing is
        // checked too.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The title view comes from AppCompat's alert layout. Dialogs without it give null and
            // are skipped.
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (dialog.isShowing() && title != null && activity.getString(R.string.title_force_update).contentEquals(title.getText())) {
                return dialog;
            }
        }
        return null;
    }
}
