/*
 * Handles a See all button press. It opens the category detail screen for the category id it is
 * given, titled with the section's title, then sends a "Homepage Click" event naming the category.
 * Both modes run identical code, so mode only chooses between two copies of the same steps.
 */
package app.home.coroutine;

import android.content.Context;

import app.main.Navigator;

import com.torrevio.apps.model.domain.TitleWithGameCardList;
import com.torrevio.apps.ui.home.HomeFragment;

import org.json.JSONObject;

public final class SeeAllClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final HomeFragment fragment;
    public final TitleWithGameCardList title;

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The type parameter is erased, so the cast does no check and the original throwable, such
        // as a JSONException, leaves unchanged.
        throw (T) th;
    }

    public final void onSeeAllClicked(long categoryId) {
        try {
            int i = this.mode;
            TitleWithGameCardList titleWithGameCardList = this.title;
            switch (i) {
                case 0:
                    HomeFragment homeFragment = this.fragment;
                    homeFragment.getNavigator();
                    Context requireContext = homeFragment.requireContext();
                    String title = titleWithGameCardList.getTitle();
                    // A null title becomes an empty string for navigation only; the event below
                    // still puts the raw title, and org.json drops the category key when put
                    // receives null.
                    if (title == null) {
                        title = "";
                    }
                    Navigator.openCategoryDetail(title, categoryId, requireContext);
                    JSONObject event = new JSONObject();
                    event.put("category", titleWithGameCardList.getTitle());
                    event.put("where", "See all");
                    homeFragment.trackEvent("Homepage Click", event);
                    break;
                default:
                    HomeFragment homeFragment2 = this.fragment;
                    homeFragment2.getNavigator();
                    Context requireContext2 = homeFragment2.requireContext();
                    String title2 = titleWithGameCardList.getTitle();
                    if (title2 == null) {
                        title2 = "";
                    }
                    Navigator.openCategoryDetail(title2, categoryId, requireContext2);
                    JSONObject event2 = new JSONObject();
                    event2.put("category", titleWithGameCardList.getTitle());
                    event2.put("where", "See all");
                    homeFragment2.trackEvent("Homepage Click", event2);
                    break;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        switch (i) {
            case 0:
                // The first argument is the category id and must be a Number. The second is
                // converted to int and discarded, yet a non-Number there still throws
                // ClassCastException.
                long longValue = ((Number) obj).longValue();
                ((Number) obj2).intValue();
                onSeeAllClicked(longValue);
                return unit;
            default:
                long longValue2 = ((Number) obj).longValue();
                ((Number) obj2).intValue();
                onSeeAllClicked(longValue2);
                return unit;
        }
    }

    /**
     * Arity 2 matches Function2; HomeSectionAction passes mode 0 for grid sections and mode 1 for
     * carousels.
     */
    public SeeAllClickAction(HomeFragment homeFragment, TitleWithGameCardList titleWithGameCardList, int mode) {
        super(2);
        this.mode = mode;
        this.fragment = homeFragment;
        this.title = titleWithGameCardList;
    }
}
