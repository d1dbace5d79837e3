/*
 * Opens CategoryDetailActivity under Robolectric with a category id and name in its intent, and
 * checks the games its list shows against the stub server's data file. Each test calls open, then
 * waitFor on the adapter's contents, and then asserts on the ids in the adapter snapshot. Sort
 * changes go through the filter option's popup menu, and tapping a list row is checked through the
 * intent Robolectric recorded. Collections uses a separate adapter whose items are Content
 * objects.
 */
package com.torrevio.apps.ui.categorydetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarRecyclerBinding;

import com.torrevio.apps.AgainstStub;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The category page against the stub server's data file: its games page by page, the sort options, Collections. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest extends AgainstStub {

    @Test
    public void showsTheCategoryGamesLoadsTheNextPageAtTheEndAndAGameOpensItsPage() {
        // open builds and resumes the activity directly, because the category page needs only the
        // two extras.
        CategoryDetailActivity activity = open(1L, "Action");
        RecyclerView list = ((ToolbarRecyclerBinding) activity.getBinding()).rvList;
        assertEquals("Action", ((ToolbarRecyclerBinding) activity.getBinding()).toolbar.getTitle().toString());
        // Twenty cards are the first page here, so the test waits for at least that many before
        // reading the first id.
        waitFor(() -> activity.categoryAdapter.getItemCount() >= 20);
        assertEquals(Integer.valueOf(101), ids(activity).get(0));

        // Action holds 22 games: scrolling to the end of the first page brings the other two.
        list.scrollToPosition(19);
        waitFor(() -> activity.categoryAdapter.getItemCount() == 22);
        assertEquals(List.of(121, 122), ids(activity).subList(20, 22));

        // The list scrolls back and idles so the first row has a view holder to click.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        // The game page receives the game id as an int extra, while the category page uses long
        // extras.
        assertEquals(101, next.getIntExtra("gameId", 0));
    }

    @Test
    public void eachSortOptionShowsTheGamesInItsOrder() {
        CategoryDetailActivity activity = open(3L, "Strategy");
        // Strategy holds 7 games, so an item count of 7 means every page has loaded before any
        // sort is applied.
        waitFor(() -> activity.categoryAdapter.getItemCount() == 7);
        // Strategy's games by cheapest price and by release date in the data file.
        Map<Integer, List<Integer>> orders = new LinkedHashMap<>();
        orders.put(R.id.price_asc, List.of(101, 121, 113, 105, 125, 117, 109));
        orders.put(R.id.price_desc, List.of(109, 117, 125, 105, 113, 121, 101));
        orders.put(R.id.release_date_asc, List.of(101, 113, 125, 105, 117, 121, 109));
        orders.put(R.id.release_date_desc, List.of(109, 121, 117, 105, 125, 113, 101));
        // Smart sort is expected to give the ids in ascending order, which is different from each
        // price and date order above.
        orders.put(R.id.smart_sort, List.of(101, 105, 109, 113, 117, 121, 125));
        for (Map.Entry<Integer, List<Integer>> order : orders.entrySet()) {
            // Each round opens the filter menu again and takes the latest popup, because a popup
            // from an earlier round is no longer the one being shown.
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.filter));
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's click listener is called directly with the sort item, which skips
            // on-screen dispatch of the menu.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(order.getKey()));
            // The new order loads asynchronously. The assertion after the wait reports the list it
            // actually got if the expected order never appears.
            waitFor(() -> order.getValue().equals(ids(activity)));
            assertEquals(order.getValue(), ids(activity));
        }
    }

    @Test
    public void aPriceBoundCategoryShowsTheGamesUnderItsBound() {
        // Category 82 holds no games itself: its page lists every game whose cheapest price is at most 20.
        CategoryDetailActivity activity = open(82L, "20 TL ALTI OYUNLAR");
        waitFor(() -> activity.categoryAdapter.getItemCount() > 0);
        // Exact equality also checks that no game above the bound is listed and that the ids come
        // in ascending order.
        assertEquals(List.of(101, 102, 103, 104, 110, 111, 112, 119, 120, 121), ids(activity));
    }

    @Test
    public void collectionsShowTheTopMenuCategoriesOfTypeThreeAndOneOpensItsPage() {
        // 4321 is the id used for Collections in these intents, and the name is only the toolbar
        // title.
        CategoryDetailActivity activity = open(4321L, "Collections");
        waitFor(() -> activity.collectionsAdapter.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        // The collections adapter holds Content items, unlike the GameCard items of
        // categoryAdapter.
        for (Object content : activity.collectionsAdapter.getItems()) {
            names.add(((Content) content).getName());
        }
        assertEquals(List.of("Cosy Picks", "Co-op Nights"), names);

        ((ToolbarRecyclerBinding) activity.getBinding()).rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a collection starts a view intent whose data is the collection's web address
        // with the app query parameter added.
        assertEquals("https://www.shop.example/koleksiyon/cosy-picks?euoApp=1", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static CategoryDetailActivity open(long id, String name) {
        // The two extras match the keys the categories grid puts into its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("categoryId", id).putExtra("categoryName", name);
        return Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
    }

    /** The game ids the list holds now, in order. */
    private static List<Integer> ids(CategoryDetailActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // Snapshot entries can be null. They are kept as null ids so that list positions stay
        // aligned with adapter positions.
        for (GameCard card : activity.categoryAdapter.snapshot()) {
            ids.add(card == null ? null : card.getGameId());
        }
        return ids;
    }

    /** Idles the main looper until the condition holds or a minute has passed; tells whether it holds. */
}
