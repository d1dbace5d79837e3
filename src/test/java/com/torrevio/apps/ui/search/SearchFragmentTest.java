/*
 * Drives MainActivity under Robolectric to the search tab and checks its results against the
 * requests and events the stub server records. Typing a query should load the hits after the
 * debounce, and scrolling should ask for the page at offset 20. Tapping a game or a brand should
 * start its detail activity with the right extras, and a game tap should send a click event. The
 * query should then reappear in the history. The main looper is idled by hand after each UI
 * action, because Robolectric runs posted work only when told to.
 */
package com.torrevio.apps.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torrevio.apps.AgainstStub;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Hit;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The search tab against the stub: a typed query shows the stub's hits after the debounce, a tapped
 * game opens its page and sends one Insights click event, a brand opens the brand page, and the query
 * is in the history on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends AgainstStub {

    @Test
    public void aQueryShowsTheHitsAndATappedHitOpensItsPageWithOneClickEvent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment search = openSearch(activity);

        // An empty query searches nothing and keeps the screen.
        type(search, "");
        // searches(null) matches every search request, so an empty list means the empty query sent
        // no request at all.
        assertEquals(List.of(), searches(null));

        type(search, "harbor");
        // The hits arrive after the debounce and the stub's reply, so the count is awaited instead
        // of asserted at once.
        waitFor(() -> search.searchAdapter.getItemCount() == 3);
        List<String> names = new ArrayList<>();
        for (Object hit : search.searchAdapter.snapshot().getItems()) {
            names.add(((Hit) hit).getName());
        }
        // The third hit is a brand among the games; the tap on position 2 below depends on this
        // order.
        assertEquals(List.of("Iron Harbor", "Iron Harbor II", "Harbor Interactive"), names);
        // Scrolled to its end, the list asks for the next page.
        search.binding.searchResults.scrollToPosition(2);
        // Only a request whose offset parameter is "20" matches, so the first page's request
        // cannot satisfy this wait.
        waitFor(() -> !searches("20").isEmpty());

        tap(search, 0);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        // The id 101 here and the objectID "g101" below both tie the first hit to the same game.
        assertEquals(101, game.getIntExtra("gameId", -1));
        waitFor(() -> stub.events().size() == 1);
        JsonObject event = stub.events().get(0);
        assertEquals("g101", event.getAsJsonArray("objectIDs").get(0).getAsString());
        // The click event's user token must equal the UUID the app keeps in its preferences.
        assertEquals(activity.getHomeViewModel().preferencesHelper.getUserIdUuid(), event.get("userToken").getAsString());

        tap(search, 2);
        // getNextStartedActivity already consumed the game intent above, so this returns the brand
        // tap's intent.
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals(502, brand.getIntExtra("brandId", -1));
        assertEquals("harbor_tv", brand.getStringExtra("streamContent"));

        // The next visit shows the query in the history.
        activity.getBinding().bottomNav.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("harbor"), openSearch(activity).historyAdapter.getItems());
    }

    /**
     * Selecting the nav item and idling lets the navigation commit; the cast fails if the nav
     * host's primary fragment is not the search screen.
     */
    private static SearchFragment openSearch(MainActivity activity) {
        activity.getBinding().bottomNav.setSelectedItemId(R.id.nav_search);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (SearchFragment) shown;
    }

    private static void type(SearchFragment search, String text) {
        search.binding.searchEdit.setText(text);
        // Advances the main looper clock by 600 ms, so a debounce shorter than that fires before
        // the method returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void tap(SearchFragment search, int position) {
        RecyclerView list = search.binding.searchResults;
        // The row is scrolled into view first because findViewHolderForAdapterPosition gives null
        // for a position that has no bound view.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stub's search requests, of one offset or (null) all. */
    private static List<StubServer.Request> searches(String offset) {
        List<StubServer.Request> found = new ArrayList<>();
        for (StubServer.Request request : stub.requests()) {
            // A null offset matches every search request, including one that has no offset
            // parameter.
            if (request.path().endsWith("/search") && (offset == null || offset.equals(request.query().get("offset")))) {
                found.add(request);
            }
        }
        return found;
    }

}
