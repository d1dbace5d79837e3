/*
 * Runs MainActivity under Robolectric, switches to the categories tab, and checks the category
 * grid and what tapping one of its cells does. The fragment is found as the nav host's primary
 * navigation fragment, and the outer list is polled until its first row is bound. That row holds a
 * nested grid, which supplies the names through its CategoryAdapter. The test then taps a cell,
 * reads the intent Robolectric recorded, and rebinds the outer row to count the grid's
 * decorations.
 */
package com.torrevio.apps.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategoryAdapter;
import app.categories.ItemViewHolder;

import com.torrevio.apps.AgainstStub;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The categories tab against the stub server's data file: the grid of top-menu categories and a tap on one. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentTest extends AgainstStub {

    @Test
    public void listsTheTopMenuCategoriesPlusCollectionsAndACellOpensItsCategory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is selected through the bottom navigation, the same path a user's tap takes,
        // rather than by navigating the controller directly.
        activity.getBinding().bottomNav.setSelectedItemId(R.id.nav_categories);
        // Idling the looper runs the pending fragment transaction, so the nav host's child manager
        // holds CategoriesFragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        CategoriesFragment fragment = (CategoriesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = fragment.binding.recyclerView;
        // The categories arrive asynchronously, so the first row is polled for; after 60 s of
        // waiting the assertion fails the test instead of letting it hang.
        long end = System.currentTimeMillis() + 60_000;
        while (list.findViewHolderForAdapterPosition(0) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives background loading time to post its result before the next
            // idle.
            Thread.sleep(20);
        }

        // The whole grid is the list's one row; its cells are the categories with typeId 1 and 2 of the
        // top menu, by display order, and Collections last.
        RecyclerView grid = ((ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.recyclerView;
        List<String> names = new ArrayList<>();
        // The names are read from the adapter's own list, not from bound views, so cells that have
        // not been laid out still count.
        for (Category category : ((CategoryAdapter) grid.getAdapter()).categories) {
            names.add(category.getName());
        }
        assertEquals(List.of("Action", "Adventure", "Strategy", activity.getString(R.string.title_collection_category)), names);

        // Position 2 is the third name above, Strategy, so the intent should carry its id 3 and
        // its name.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric does not launch the activity; it only records the intent, which is read back
        // here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3L, next.getLongExtra("categoryId", 0));
        assertEquals("Strategy", next.getStringExtra("categoryName"));

        // The grid row bound again keeps its one spacing decoration.
        list.getAdapter().notifyDataSetChanged();
        // Idling lets the rebind take place before the decoration count is read. A count above 1
        // would mean each bind adds another spacing decoration.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.recyclerView.getItemDecorationCount());
    }
}
