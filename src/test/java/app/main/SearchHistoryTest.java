/*
 * Saves queries one at a time through UserPreferences and reads the history back. It checks that
 * the newest query comes first, that the oldest is dropped once five are held, and that a repeated
 * query moves to the front without leaving a duplicate. After six saves the first query saved is
 * the one dropped.
 */
package app.main;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history: a saved query goes first, a repeated one moves to the front, five are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    @Test
    public void newestFirstWithoutRepeatsAndAtMostFive() {
        UserPreferences preferences = new UserPreferences(RuntimeEnvironment.getApplication());
        assertEquals(List.of(), preferences.getSearchHistoryList());
        for (String query : new String[]{"iron", "quiet", "lunar", "crimson", "hidden", "silver"}) {
            preferences.setSearchHistoryList(List.of(query));
        }
        assertEquals(List.of("silver", "hidden", "crimson", "lunar", "quiet"), preferences.getSearchHistoryList());

        // Re-saving a query moves it from fourth place to the front, and a new UserPreferences
        // instance reads the same list, so the history is stored in the preferences and not only
        // in the instance.
        preferences.setSearchHistoryList(List.of("lunar"));
        assertEquals(List.of("lunar", "silver", "hidden", "crimson", "quiet"),
                new UserPreferences(RuntimeEnvironment.getApplication()).getSearchHistoryList());
    }
}
