/*
 * Runs MainActivity under Robolectric against the stub server and checks the home tab's sections
 * through HomeFragment's single ConcatAdapter. sections maps each child adapter to a label: title
 * text, hero/tabs/cards kind, buybox, or layout entry name. adapterIndex and positionOf turn a
 * label into an adapter index and a flat list position, and assertInOrder checks that labels
 * appear as a subsequence. The tests tap rows found through these positions and read the intents
 * Robolectric recorded. A direct ViewModel call covers a hero game without prices or media, and a
 * forced 500 covers a failing section.
 */
package com.torrevio.apps.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gamedetail.coroutines.HomeAdapter;
import app.home.coroutine.ScrollAwareGameViewHolder;
import app.main.BindingListAdapter;
import app.ui.adapter.BuyBoxAdapter;
import app.ui.adapter.GameDetailAdapter;

import com.torrevio.apps.AgainstStub;
import com.google.gson.Gson;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.BuyBoxGame;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList;
import com.torrevio.apps.model.domain.Title;
import com.torrevio.apps.model.domain.TitleWithGameCardList;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.GameDto;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.main.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab against the stub server's data file: the sections the refresh publishes, their order
 * in the one ConcatAdapter, a tap on a game, and a failing section.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AgainstStub {

    @Test
    public void showsTheSectionsInOrderAndATappedGameOpensItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(activity);
        // The country-stat title is the last labelled section, so the test waits for it before
        // reading the order.
        waitFor(() -> sections(home).contains("title:" + home.getString(R.string.title_country_stat)));

        List<String> sections = sections(home);
        // hero, buy box, the games under the price bound, the home-page categories, the Twitch card and
        // streams, the contents with their tabs, the recommended blocks, the country stats
        assertInOrder(sections, "hero", "buybox", "title:20 TL ALTI OYUNLAR", "cards", "item_twitch_game",
                "item_twitch_stream", "title:" + home.getString(R.string.title_content), "tabs", "item_content",
                "item_category_detail", "title:" + home.getString(R.string.title_country_stat), "item_top_country_game");
        assertEquals("Iron Harbor", home.heroGameName);
        // Crimson Circuit names no operating system, so its buy-box card has none, whatever the
        // card before it had.
        for (Object game : ((BuyBoxAdapter) home.getConcatAdapter().getAdapters().get(adapterIndex(home, "buybox"))).items) {
            if (((BuyBoxGame) game).getGameId() == 104) {
                assertNull(((BuyBoxGame) game).isWindows());
                assertNull(((BuyBoxGame) game).isApple());
                assertNull(((BuyBoxGame) game).isLinux());
            }
        }

        // Tap the first card of the recommended block: the game page opens with that card's id.
        RecyclerView list = home.binding.recyclerView;
        // The flat position of the block's first row is taken before scrolling, so it matches the
        // card read from the adapter items.
        int position = positionOf(home, "item_category_detail");
        BindingListAdapter reco = (BindingListAdapter) home.getConcatAdapter().getAdapters().get(adapterIndex(home, "item_category_detail"));
        GameCard card = (GameCard) reco.getItems().get(0);
        list.scrollToPosition(position);
        // Idling after the scroll lets the row get a view holder, so
        // findViewHolderForAdapterPosition does not return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(card.getGameId().intValue(), started.getIntExtra("gameId", -1));
    }

    @Test
    public void aContentTabSwitchesTheContentsAndSeeAllOpensTheCategory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(activity);
        waitFor(() -> sections(home).contains("title:" + home.getString(R.string.title_country_stat)));
        RecyclerView list = home.binding.recyclerView;

        // The featured contents open on the first one's type; the second tab shows its type alone.
        assertEquals(List.of(3), typesOf(home.itemContentAdapter.getItems()));
        int tabs = positionOf(home, "tabs");
        list.scrollToPosition(tabs);
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs row holds its own nested list, and each tab is a row of that list.
        RecyclerView tabList = ((ScrollAwareGameViewHolder) list.findViewHolderForAdapterPosition(tabs)).binding.listView;
        // Tapping the second tab replaces the contents with items of type 4 only.
        tabList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4), typesOf(home.itemContentAdapter.getItems()));

        // "See all" under the games below the price bound opens that category's page.
        int seeAll = positionOf(home, "item_btn_all");
        list.scrollToPosition(seeAll);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(seeAll).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), started.getComponent().getClassName());
        // 82 is the id of the price-bound category whose title heads that section.
        assertEquals(82L, started.getLongExtra("categoryId", -1));
        assertEquals("20 TL ALTI OYUNLAR", started.getStringExtra("categoryName"));
    }

    /** A hero game with no merchant product and no media still gets its card beside the Twitch streams. */
    @Test
    public void aHeroGameWithoutPricesOrMediaStillGetsItsTwitchCard() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the Twitch card means the first load is done before the repository's hero is
        // replaced.
        waitFor(() -> sections(homeOf(activity)).contains("item_twitch_game"));
        HomeViewModel viewModel = activity.getHomeViewModel();
        viewModel.mainRepository.setHeroGameName("Iron Harbor");
        // The hero is set to a game with empty merchant product and media lists, so the card
        // cannot take a price or a thumbnail from them.
        viewModel.mainRepository.setHeroGame(new Gson().fromJson(
                "{\"id\":101,\"name\":\"Iron Harbor\",\"merchantProducts\":[],\"medias\":[]}", GameDto.class));
        // runBlocking calls the suspend function from Java by passing its continuation. The reload
        // is finished before the results are read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.loadTwitchStreams(continuation));
        // Key 5 holds the Twitch entry, and its game card is checked.
        GameCard card = ((GameCardWithTwitchStreamList) viewModel.getResultsByKey().get(5)).getGameCard();
        assertEquals("Iron Harbor", card.getGameName());
        assertNull(card.getPrice());
        assertEquals("", card.getImgThumb());
    }

    @Test
    public void aFailingSectionLeavesTheOthersShowing() {
        // The top-games request fails with 500, and the finally block calls fail again for the
        // same path even if an assertion throws.
        stub.fail("/v1/games/top", 500);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = homeOf(activity);
            // The wait is for the recommended block, because the country-stat section never
            // appears while top games fail.
            waitFor(() -> sections(home).contains("item_category_detail"));

            List<String> sections = sections(home);
            assertInOrder(sections, "hero", "buybox", "title:20 TL ALTI OYUNLAR", "item_twitch_game",
                    "title:" + home.getString(R.string.title_content), "item_category_detail");
            // The country-stat title must be absent, and the sections before it must still be
            // shown.
            assertFalse(sections.contains("title:" + home.getString(R.string.title_country_stat)));
        } finally {
            stub.fail("/v1/games/top", 0);
        }
    }

    private static HomeFragment homeOf(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The home fragment is taken as the first child of the nav host, which is the start
        // destination shown when the activity opens.
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
        assertNotNull(home);
        return home;
    }

    /** One label per adapter of the home's ConcatAdapter. */
    private static List<String> sections(HomeFragment home) {
        List<String> labels = new ArrayList<>();
        for (RecyclerView.Adapter<?> adapter : home.getConcatAdapter().getAdapters()) {
            // A GameDetailAdapter counts as a title only when its data is a Title. Any other data
            // falls through to the later branches.
            if (adapter instanceof GameDetailAdapter && ((GameDetailAdapter) adapter).data instanceof Title) {
                labels.add("title:" + ((Title) ((GameDetailAdapter) adapter).data).getTitle());
            } else if (adapter instanceof HomeAdapter) {
                int kind = ((HomeAdapter) adapter).kind;
                // Kind 3 is labelled hero and kind 1 tabs, and every other kind of HomeAdapter is
                // labelled cards.
                labels.add(kind == 3 ? "hero" : kind == 1 ? "tabs" : "cards");
            } else if (adapter instanceof BuyBoxAdapter) {
                labels.add("buybox");
            } else if (adapter instanceof BindingListAdapter) {
                // List adapters are labelled by their item layout's resource entry name, for
                // example item_twitch_game.
                labels.add(home.getResources().getResourceEntryName(((BindingListAdapter) adapter).getLayout()));
            } else {
                // Any other adapter is labelled by its class name, so the list still has one label
                // for each adapter.
                labels.add(adapter.getClass().getSimpleName());
            }
        }
        return labels;
    }

    /** The distinct content types of a list of contents, in order. */
    private static List<Integer> typesOf(List<?> contents) {
        List<Integer> types = new ArrayList<>();
        for (Object content : contents) {
            // A type is added only the first time it appears. For types 3, 3, 4, 3 this gives [3,
            // 4].
            if (!types.contains(((Content) content).getTypeId())) types.add(((Content) content).getTypeId());
        }
        return types;
    }

    private static int adapterIndex(HomeFragment home, String label) {
        int index = sections(home).indexOf(label);
        // A missing label fails here with the full section list, instead of returning -1 to
        // callers that use the index.
        assertTrue(label + " in " + sections(home), index >= 0);
        return index;
    }

    private static int positionOf(HomeFragment home, String label) {
        int index = adapterIndex(home, label);
        int position = 0;
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = home.getConcatAdapter().getAdapters();
        // The flat position is the sum of the item counts before the adapter. For counts 1, 1 and
        // 3 before it, its first row is at 5.
        for (int i = 0; i < index; i++) {
            position += adapters.get(i).getItemCount();
        }
        return position;
    }

    private static void assertInOrder(List<String> sections, String... expected) {
        int from = 0;
        for (String label : expected) {
            // Each search starts just after the previous match. For [a, x, b] and expected a, b, a
            // is found at 0, then b at index 1 of the sublist, so from ends at 3.
            int index = sections.subList(from, sections.size()).indexOf(label);
            assertTrue(label + " after position " + from + " in " + sections, index >= 0);
            from += index + 1;
        }
    }

}
