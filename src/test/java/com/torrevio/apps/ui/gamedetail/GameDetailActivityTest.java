/*
 * Runs GameDetailActivity under Robolectric against a StubServer that the class starts before each
 * test and stops after it. It covers the sections shown, the price-alert button logged in and
 * logged out, sharing, analytics, and error handling. The helpers layer on each other: open waits
 * until the activity has published its sections, shownTexts lays out the whole list and collects
 * every TextView text, priceAlert finds the button row through its adapter, and tracked searches
 * Mixpanel's local event database. The logged-out path completes the login by signing in at the
 * stub and sending the redirect to the existing activity with newIntent.
 */
package com.torrevio.apps.ui.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.gson.JsonObject;
import com.torrevio.apps.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.main.UserPreferences;
import com.torrevio.apps.AgainstStub;
import stubserver.StubServer;

/** The game page against the stub server: its sections, the price alert (wish list), sharing, and its errors. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {
    /**
     * Each test gets a new server instance, so wish lists and failure settings do not carry over
     * from one test to the next.
     */
    private StubServer stub;

    @Before
    public void startStub() throws Exception {
        stub = StubServer.start();
        // Crypto's stand-in gives Mixpanel the stub's token, so tracked events are stored (see PushAnalyticsTest).
        stub.useForApp();
        // The app is pointed at this server after useForApp, because the class does not extend
        // AgainstStub and sets up the app itself.
        AgainstStub.startApp(stub);
    }

    @After
    public void stopStub() {
        // Runs even when a test fails, so the server's port is released before the next test
        // starts.
        stub.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 400 times with a 25 ms sleep each time, about 10 s of sleeping, and stops
        // as soon as the condition holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // A last idle runs work posted during the final sleep before the single assertion decides.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the game page; the sections are all published in one pass once the loads are done. */
    private static ActivityController<GameDetailActivity> open(int gameId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("gameId", gameId);
        ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
        GameDetailActivity activity = controller.get();
        // An empty ConcatAdapter means nothing has been published yet. Because the sections arrive
        // together, one adapter is enough to show they are all there.
        await(() -> !activity.getConcatAdapter().getAdapters().isEmpty());
        return controller;
    }

    /** Lays the whole list out (every row bound) and gives the texts it shows. */
    private static List<String> shownTexts(GameDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // A 100000-pixel exact height gives every row room, so RecyclerView binds all of them
        // instead of only those on a normal screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // The TextView check comes first, so buttons and other TextView subclasses are collected
        // as text and are not searched for children.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so the texts keep the order of the
            // layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Section titles are shown in capitals. */
    private static String title(Context context, int res) {
        // Turkish casing matters. For example, "i" becomes "İ", so a title with an i only matches
        // if it is uppercased the way the screen does it.
        return context.getString(res).toUpperCase(Locale.forLanguageTag("tr"));
    }

    /** The price-alert (wish list) button row, laid out. */
    private static TextView priceAlert(GameDetailActivity activity) {
        // shownTexts is called only for its side effect of laying out every row. This puts the
        // price-alert row among the list's children.
        shownTexts(activity);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row is identified by the adapter that bound it, because its text changes between
            // notify and cancel.
            if (list.getChildViewHolder(list.getChildAt(i)).getBindingAdapter() == activity.discountAdapter) {
                // The child view itself is returned, so the row's root view must be a TextView for
                // this cast to work.
                return (TextView) list.getChildAt(i);
            }
        }
        throw new AssertionError("no price-alert button");
    }

    /** Mixpanel keeps tracked events in its own database until it sends them. */
    private static boolean tracked(String... parts) {
        Context app = RuntimeEnvironment.getApplication();
        // Before Mixpanel creates its database nothing has been tracked, so false lets the caller
        // keep polling.
        if (!app.getDatabasePath("mixpanel").exists()) {
            return false;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT data FROM events", null)) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(0);
                boolean all = true;
                for (String part : parts) {
                    // An event matches only if it contains every given part. With no parts at all,
                    // the first event matches.
                    all &= data.contains(part);
                }
                if (all) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }

    @Test
    public void showsEachSectionAndLoggedInThePriceAlertAddsAndRemovesTheGameAndShareOpensTheChooser() throws Exception {
        // The stub issues real tokens for ayse. Storing all three below makes the app consider her
        // logged in before the page opens.
        JsonObject tokens = stub.userToken("ayse");
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());
        prefs.setUserAccessToken(tokens.get("access_token").getAsString());
        prefs.setUserRefreshToken(tokens.get("refresh_token").getAsString());
        prefs.setIdToken(tokens.get("id_token").getAsString());

        GameDetailActivity activity = open(101).get();
        assertEquals("Iron Harbor", activity.gameName);
        List<String> texts = shownTexts(activity);
        // Each entry only has to appear inside some shown text, because contains is used below. A
        // full text such as "Review 6 of Iron Harbor." therefore need not be a whole view's text.
        String[] expected = {
                "60" /* header: score */, "Standard", "Subscription", title(activity, R.string.title_game_ss),
                activity.getString(R.string.title_price_history), activity.getString(R.string.title_stat_avg_play_time),
                "Collection: Iron Harbor #0", "streamer_0", "Who publishes it?", "Review 6 of Iron Harbor.",
                "Iron Harbor is a game about a harbor.", "English, Turkish", "4 GB RAM",
        };
        for (String text : expected) {
            assertTrue(text + " not shown in " + texts, texts.stream().anyMatch(t -> t.contains(text)));
        }

        // Logged in, the price alert puts the game on the wish list and a second tap takes it off
        assertEquals(activity.getString(R.string.btn_text_notify_price), priceAlert(activity).getText().toString());
        priceAlert(activity).performClick();
        // The wait ends only when the server's wish list holds 101 and the button shows cancel, so
        // both sides of the change are checked.
        await(() -> stub.wishList("ayse").contains(101)
                && priceAlert(activity).getText().toString().equals(activity.getString(R.string.btn_text_notify_cancel)));
        // A page opened now starts from the wish list's state
        assertEquals(activity.getString(R.string.btn_text_notify_cancel), priceAlert(open(101).get()).getText().toString());
        // The second tap goes to the first activity, not the one opened just before.
        priceAlert(activity).performClick();
        await(() -> !stub.wishList("ayse").contains(101)
                && priceAlert(activity).getText().toString().equals(activity.getString(R.string.btn_text_notify_price)));

        // Share opens the chooser with the game's address; the chosen app is recorded by ShareBroadcastReceiver
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, and its text is the game's web address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("https://www.gamestore.example/iron-harbor", send.getStringExtra(Intent.EXTRA_TEXT));
        // (the chooser reports the chosen app through the share's PendingIntent to the receiver)
        PendingIntent chosen = PendingIntent.getBroadcast(activity, 0, new Intent(activity, ShareBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        // The broadcast is sent with the chosen component as the chooser would send it, and the
        // receiver should then track it with that package name.
        chosen.send(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.chat.example", "Share")));
        await(() -> tracked("Social Sharing", "com.chat.example"));
    }

    /** FakeReviewManager, the review library's own, counting the review requests. */
    static final class CountingReviews extends FakeReviewManager {
        /**
         * Counts calls to requestReviewFlow for each instance, so a single instance spans both
         * logins in a test.
         */
        int requests;

        CountingReviews(Context context) {
            super(context);
        }

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            requests++;
            return super.requestReviewFlow();
        }
    }

    /** Logged out on the game page: the price alert opens the login, whose redirect comes back to the page. */
    private void logInFromPriceAlert(int gameId, CountingReviews reviews) throws Exception {
        ActivityController<GameDetailActivity> controller = open(gameId);
        GameDetailActivity activity = controller.get();
        // The manager is swapped before the tap, so any review request during the login goes to
        // the counting fake.
        activity.reviewManager = reviews;
        priceAlert(activity).performClick();
        // Idling runs the click's work, which starts the browser intent for the authorize page.
        ShadowLooper.idleMainLooper();
        Uri login = shadowOf(activity).getNextStartedActivity().getData();
        assertTrue(login.toString(), login.getPath().endsWith("/connect/authorize"));
        assertEquals("redirect://oauth2callback", login.getQueryParameter("redirect_uri"));
        await(() -> tracked("Price Alert Log in"));
        // Before the login completes, the tap has not changed the wish list.
        assertFalse(stub.wishList("ayse").contains(gameId));

        // The sign-in page redirects to redirect://oauth2callback, which comes back to this page
        String redirect = stub.signIn("ayse", "redirect://oauth2callback", login.getQueryParameter("code_challenge"), login.getQueryParameter("state"));
        // newIntent delivers the redirect to the same activity, as an ACTION_VIEW for that scheme
        // would in the app. The activity then exchanges the code and adds the game.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        await(() -> stub.wishList("ayse").contains(gameId)
                && priceAlert(activity).getText().toString().equals(activity.getString(R.string.btn_text_notify_cancel)));
    }

    @Test
    public void loggedOutThePriceAlertsLoginPutsTheGameOnTheWishListAndTheFirstLoginAsksForAReviewOnce() throws Exception {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());
        CountingReviews reviews = new CountingReviews(RuntimeEnvironment.getApplication());
        logInFromPriceAlert(101, reviews);
        // The first login made exactly one review request and set the review-shown preference.
        assertEquals(1, reviews.requests);
        assertTrue(prefs.getReviewShow());

        // Logged out again, a later login from a game page syncs the game without a review request
        prefs.setIdToken("");
        logInFromPriceAlert(102, reviews);
        // Still one request after the second login, so the review is asked for only once across
        // logins.
        assertEquals(1, reviews.requests);
    }

    @Test
    public void anUnknownGameShowsTheErrorMessageAndAFailingSectionLeavesTheOthersShown() throws Exception {
        // 999999 is an id the data file does not contain.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("gameId", 999999);
        GameDetailActivity unknown = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The error comes as a dialog. The wait ends as soon as any dialog appears, and its
        // message is checked next.
        await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Bir hata oluştu. Lütfen daha sonra yeniden deneyiniz.", message.getText().toString());
        // No section was published for the unknown game.
        assertTrue(unknown.getConcatAdapter().getAdapters().isEmpty());

        // Only the reviews request fails with 500. The rest of the page should still appear
        // without the reviews title.
        stub.fail("/v1/games/101/reviews", 500);
        GameDetailActivity activity = open(101).get();
        List<String> texts = shownTexts(activity);
        assertTrue(texts.toString(), texts.contains(title(activity, R.string.title_game_prices)));
        assertTrue(texts.toString(), texts.contains("Who publishes it?"));
        assertFalse(texts.toString(), texts.contains(title(activity, R.string.title_reviews)));
    }
}
