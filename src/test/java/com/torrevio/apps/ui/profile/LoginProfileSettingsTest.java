/*
 * Runs MainActivity under Robolectric through login, profile, settings and logout against the stub
 * identity server. Before the app starts, a wish-list entry is created straight through the API.
 * The login web view's client gets redirects by direct onPageStarted calls, and the test waits for
 * the profile. SettingsActivity is then built from the intent that was recorded for a result. The
 * logout redirect is fetched over HTTP and its Location is sent back to settings. Finally the
 * result is handed to MainActivity, which shows the login again.
 */
package com.torrevio.apps.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.main.BindingListAdapter;
import app.main.UserPreferences;

import com.torrevio.apps.AgainstStub;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.TopicResponse;
import com.torrevio.apps.ui.login.LoginFragment;
import com.torrevio.apps.ui.main.MainActivity;
import com.torrevio.apps.ui.settings.SettingsActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Login from the profile tab against the stub identity server, the profile with the user's name and
 * wished games, the settings' footer topics and the logout back to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginProfileSettingsTest extends AgainstStub {

    @Test
    public void loginShowsTheProfileAndLogoutFromSettingsShowsTheLoginAgain() throws Exception {
        // Ayse has wished game 103 on an earlier visit.
        HttpResponse<String> wished = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(stub.apiUrl() + "users/wishlist"))
                .header("Authorization", "Bearer " + stub.userToken("ayse").get("access_token").getAsString())
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"groupId\":103}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // The POST carries ayse's bearer token, so game 103 is on her wish list before the app
        // ever runs.
        assertEquals(200, wished.statusCode());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test reads the same UserPreferences object the view model uses, so token changes
        // made by the app are visible here.
        UserPreferences preferences = activity.getHomeViewModel().preferencesHelper;

        // Logged out, the profile tab opens the login; its web view loads the authorize URL.
        activity.getBinding().btnInvisible.performClick();
        // Idling lets the navigation to the login fragment and the web view's first load complete.
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment login = (LoginFragment) shown(activity);
        WebView web = login.binding.webView;
        // The authorize URL is parsed so its state and code_challenge can be returned with each
        // simulated redirect.
        Uri authorize = Uri.parse(shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A redirect without a code (sign-in refused) requests and stores nothing.
        int issued = stub.tokensIssued("authorization_code");
        // The state is valid and only the code is missing, so this checks that a redirect without
        // a code is ignored.
        client.onPageStarted(web, "redirect://profilecallback?error=access_denied&state=" + authorize.getQueryParameter("state"), null);
        // The short sleep leaves time for any background token request before the count is
        // compared.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(issued, stub.tokensIssued("authorization_code"));
        assertTrue(preferences.getIdToken().isEmpty());

        // signIn returns the redirect with a code for the same challenge and state. Passing it to
        // onPageStarted is how the fragment receives it.
        client.onPageStarted(web, stub.signIn("ayse", "redirect://profilecallback",
                authorize.getQueryParameter("code_challenge"), authorize.getQueryParameter("state")), null);
        // The wait needs both the profile on screen and its one wished game loaded.
        waitFor(() -> shown(activity) instanceof ProfileFragment
                && ((ProfileFragment) shown(activity)).getCategoryDetailAdapter().getItemCount() == 1);
        ProfileFragment profile = (ProfileFragment) shown(activity);
        waitFor(() -> "ayse".contentEquals(profile.binding.usernameView.getText()));
        // The initial is the first letter of the user name in capitals.
        assertEquals("A", profile.binding.initialView.getText().toString());
        assertEquals(103, profile.getCategoryDetailAdapter().snapshot().getItems().get(0).getGameId().intValue());
        assertFalse(preferences.getUserAccessToken().isEmpty());
        assertFalse(preferences.getUserRefreshToken().isEmpty());

        // Settings list the footer-link topics.
        profile.binding.settingsView.performClick();
        // Settings is started for a result. Robolectric only records it, so the activity is built
        // from that intent.
        Intent settingsIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup();
        waitFor(() -> settings.get().getBinding().topicList.getAdapter() != null);
        List<String> topics = new ArrayList<>();
        for (Object topic : ((BindingListAdapter) settings.get().getBinding().topicList.getAdapter()).getItems()) {
            topics.add(((TopicResponse) topic).getTitle());
        }
        assertEquals(List.of("About us", "Privacy"), topics);

        // Logout: the end-session page of the stub comes back as redirect://logout.
        settings.get().getBinding().buttonLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout starts a browser intent whose data is the stub's end-session URL.
        Uri endSession = shadowOf(settings.get()).getNextStartedActivity().getData();
        HttpResponse<Void> back = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(endSession.toString())).build(),
                HttpResponse.BodyHandlers.discarding());
        String location = back.headers().firstValue("Location").orElseThrow();
        // Sending that redirect to settings clears all three tokens and finishes the activity, as
        // the assertions below check.
        settings.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(location)));
        assertTrue(settings.get().isFinishing());
        assertTrue(preferences.getIdToken().isEmpty());
        assertTrue(preferences.getUserAccessToken().isEmpty());
        assertTrue(preferences.getUserRefreshToken().isEmpty());

        // The result is passed to MainActivity by hand, because Robolectric does not return it on
        // finish.
        shadowOf(activity).receiveResult(settingsIntent, shadowOf(settings.get()).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof LoginFragment);
        // The invisible profile button is shown again, as it was before the login.
        assertEquals(View.VISIBLE, activity.getBinding().btnInvisible.getVisibility());
    }

    private static Fragment shown(MainActivity activity) {
        // The fragment on screen is the nav host's primary navigation fragment, which changes with
        // each navigation.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

}
