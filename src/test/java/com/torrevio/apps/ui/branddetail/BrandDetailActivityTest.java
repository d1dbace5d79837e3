/*
 * Opens BrandDetailActivity for stub brands with the extras a search hit carries and waits until
 * brandName is set. It then reads the page's sections out of its ConcatAdapter by item layout and
 * compares them with the stub data. It also clicks a brand game and share and reads the intents
 * Robolectric recorded. The second test counts the stub's requests before opening, so only the
 * requests of its own page are checked.
 */
package com.torrevio.apps.ui.branddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.gamedetail.coroutines.MediaSectionAdapter;
import app.main.BindingListAdapter;

import com.torrevio.apps.AgainstStub;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.BrandGame;
import com.torrevio.apps.model.response.BrandProduct;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.TwitchStream;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.StubServer;

/** Brand page against the stub's brand 501, opened with the extras the search gives a brand hit. */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailActivityTest extends AgainstStub {

    /** The sections of the page built from one layout, in page order. */
    private static List<BindingListAdapter> sections(BrandDetailActivity activity, int layout) {
        // Keeps the ConcatAdapter's order, so get(0) is the first section with that layout. A
        // layout with no section gives an empty list, and get(0) on it then throws.
        List<BindingListAdapter> found = new ArrayList<>();
        for (RecyclerView.Adapter<?> adapter : activity.getConcatAdapter().getAdapters()) {
            if (adapter instanceof BindingListAdapter && ((BindingListAdapter) adapter).getLayout() == layout) {
                found.add((BindingListAdapter) adapter);
            }
        }
        return found;
    }

    private static BrandDetailActivity open(Intent intent) throws InterruptedException {
        // setup() runs the activity through create, start and resume, which starts the loads
        // against the stub.
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        // Every section is published in one pass once the loads are done, the header first.
        waitFor(() -> activity.brandName != null);
        return activity;
    }

    @Test
    public void brandShowsItsGamesProductsDescriptionMediaContentsAndStreams() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class)
                .putExtra("brandId", 501).putExtra("streamContent", "northwind_live");
        BrandDetailActivity activity = open(intent);

        assertEquals("Northwind Games", activity.brandName);
        // Names come numbered from 1. Each link has "?euoApp=1" added, and a game without an id
        // carries null.
        List<?> games = sections(activity, R.layout.item_brand_games).get(0).getItems();
        assertEquals(new BrandGame("1. Iron Harbor", "https://shop.example/iron-harbor?euoApp=1", 101, 2), games.get(0));
        assertEquals(new BrandGame("2. Quiet Frontier", "https://shop.example/quiet-frontier?euoApp=1", null, 1), games.get(1));

        List<?> products = sections(activity, R.layout.item_brand_product).get(0).getItems();
        assertEquals(2, products.size());
        assertEquals(new BrandProduct("https://img.store.example/brands/501/controller.jpg", "Northwind Controller",
                "Wireless<br>Two-year warranty", "https://shop.example/controller"), products.get(0));
        String description = (String) sections(activity, R.layout.item_text).get(0).data;
        // Product-card shortcodes are taken out of the text shown as the description.
        assertFalse(description.contains("euo_brand_product_card"));

        TwitchStream stream = (TwitchStream) sections(activity, R.layout.item_twitch_stream).get(0).getItems().get(0);
        assertEquals("northwind_live", stream.getDisplayName());

        // Its screenshots, and its contents: the first content's type is the tab shown
        MediaSectionAdapter media = null;
        // Keeps the last MediaSectionAdapter. Without one, media stays null and the next line
        // throws NullPointerException.
        for (RecyclerView.Adapter<?> adapter : activity.getConcatAdapter().getAdapters()) {
            if (adapter instanceof MediaSectionAdapter) {
                media = (MediaSectionAdapter) adapter;
            }
        }
        assertEquals(List.of("https://img.store.example/brands/501/banner.jpg"), media.mediaList);
        assertEquals(1, activity.contentAdapter.getItems().size());
        assertEquals("Collection: Iron Harbor #0", ((Content) activity.contentAdapter.getItems().get(0)).getName());

        // A brand game opens its game page; share opens the chooser.
        sections(activity, R.layout.item_brand_games).get(0).onClick.invoke(games.get(0), 0);
        // getNextStartedActivity returns the next recorded started intent and removes it, so the
        // share check below sees the chooser and not this one.
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(101, game.getIntExtra("gameId", 0));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutStreamContentNoStreamsAreAskedFor() throws Exception {
        // The stub is shared by the whole class, so requests made before this page opened are left
        // out by counting them first.
        int seen = stub.requests().size();
        BrandDetailActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("brandId", 502));
        assertEquals("Harbor Interactive", activity.brandName);
        assertTrue(sections(activity, R.layout.item_twitch_stream).isEmpty());
        List<StubServer.Request> requests = stub.requests();
        // Brand 502 is opened without streamContent, and none of its requests may ask for streams.
        assertFalse(requests.subList(seen, requests.size()).stream().anyMatch(r -> r.path().equals("/v1/twitch/streams")));
    }
}
