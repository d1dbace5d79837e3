/*
 * Handles the sort popup. Each of the five known menu ids reloads the activity's products with a
 * sort string and records the chosen option's index, from 0 to 4. Smart sort passes null in place
 * of a string. A matched id returns true. Any other id dismisses the popup and returns false, so
 * the click counts as unhandled.
 */
package app.categorydetail;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CategoryDetailActivity activity;
    public final PopupMenu popup;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CategoryDetailActivity categoryActivity = activity;
        // The activity and popup captured at construction are checked first; if either is null
        // this throws before the menu id is read.
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        PopupMenu menu = popup;
        Intrinsics.checkNotNullParameter(menu, "$popup");
        int itemId = menuItem.getItemId();
        boolean handled = false;
        if (itemId == R.id.smart_sort) {
            // Index 0 pairs with the null sort string; indices 1 to 4 follow the order of the
            // checks below.
            categoryActivity.loadProducts(null);
            categoryActivity.selectedFilterIndex = 0;
            return true;
        }
        if (itemId == R.id.price_asc) {
            categoryActivity.loadProducts("[mp.price,asc]");
            categoryActivity.selectedFilterIndex = 1;
            return true;
        }
        if (itemId == R.id.price_desc) {
            categoryActivity.loadProducts("[mp.price,desc]");
            categoryActivity.selectedFilterIndex = 2;
            return true;
        }
        if (itemId == R.id.release_date_asc) {
            categoryActivity.loadProducts("[releaseDate,asc]");
            categoryActivity.selectedFilterIndex = 3;
            return true;
        }
        if (itemId == R.id.release_date_desc) {
            categoryActivity.loadProducts("[releaseDate,desc]");
            categoryActivity.selectedFilterIndex = 4;
            return true;
        }
        // Reached only when no known id matched.
        menu.dismiss();
        return handled;
    }

    public SortMenuListener(CategoryDetailActivity activity, PopupMenu popup) {
        this.activity = activity;
        this.popup = popup;
    }
}
