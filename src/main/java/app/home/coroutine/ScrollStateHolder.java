package app.home.coroutine;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers the scroll position of the nested horizontal lists by their row key, so a row keeps
 * its offset when its view is recycled and, through the saved instance state, when the screen is
 * recreated.
 */
public final class ScrollStateHolder {
    private static final String STATE_KEY = "scroll_state_holder";

    /** Keys of the rows scrolled by the user since their state was last saved. */
    public final Set<String> scrolledKeys = new HashSet<>();
    private final Map<String, Parcelable> scrollStates = new HashMap<>();

    public ScrollStateHolder(Bundle savedInstanceState) {
        Bundle saved = savedInstanceState != null ? savedInstanceState.getBundle(STATE_KEY) : null;
        if (saved != null) {
            for (String key : saved.keySet()) {
                scrollStates.put(key, saved.getParcelable(key));
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        Bundle saved = new Bundle();
        for (Map.Entry<String, Parcelable> entry : scrollStates.entrySet()) {
            saved.putParcelable(entry.getKey(), entry.getValue());
        }
        outState.putBundle(STATE_KEY, saved);
    }

    /** Stores the row's layout state, only when the user scrolled it. */
    public void saveScrollState(RecyclerView recyclerView, Keyed holder) {
        String key = holder.getKey();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (key == null || layoutManager == null || !scrolledKeys.contains(key)) {
            return;
        }
        scrollStates.put(key, layoutManager.onSaveInstanceState());
        scrolledKeys.remove(key);
    }

    /** Puts the row back where it was left, or at its start when nothing was stored. */
    public void restoreScrollState(RecyclerView recyclerView, Keyed holder) {
        String key = holder.getKey();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        Parcelable state = key != null ? scrollStates.get(key) : null;
        if (state != null) {
            layoutManager.onRestoreInstanceState(state);
        } else {
            layoutManager.scrollToPosition(0);
        }
    }
}
