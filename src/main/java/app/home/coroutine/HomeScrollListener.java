/*
 * Routes one RecyclerView listener to one of two jobs chosen by kind, casting target and holder to
 * match. For kind 0 the target is a ScrollStateHolder and the holder is a Keyed. For any other
 * kind the target is a LinearLayoutManager and the holder is a RecyclerViewPager. Kind 0 adds each
 * key whose list moved sideways to scrolledKeys and saves state when scrolling stops. The pager
 * kind calls dispatchPageSelected whenever the first fully visible position differs from the
 * current item.
 */
package app.home.coroutine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

/**
 * Kind 0 reports scrolling of a keyed list to its scroll state holder; any other kind keeps a
 * pager's current item in step with the first fully visible item of its layout manager.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    /**
     * Target and holder are stored as Object; if they do not match kind, the first callback fails
     * with ClassCastException.
     */
    public HomeScrollListener(Object target, int kind, Object holder) {
        super();
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int kind = this.kind;
        Object holder = this.holder;
        Object target = this.target;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Saving waits for SCROLL_STATE_IDLE, so a fling is saved once, after it settles,
                // and not on each state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((ScrollStateHolder) target).saveScrollState(recyclerView, (Keyed) holder);
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) target;
                    int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // findFirstCompletelyVisibleItemPosition returns NO_POSITION when no item is
                    // fully on screen, and then the pager is left as it is.
                    if (position != RecyclerView.NO_POSITION) {
                        RecyclerViewPager recyclerViewPager = (RecyclerViewPager) holder;
                        // Dispatching only on a change avoids selecting the same page again on
                        // every callback.
                        if (recyclerViewPager.getCurrentItem() != position) {
                            RecyclerViewPager.dispatchPageSelected(recyclerViewPager, position);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int kind = this.kind;
        Object target = this.target;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                String key = ((Keyed) holder).getKey();
                // Only horizontal movement counts: a purely vertical scroll has dx 0, so it adds
                // nothing, and a holder with a null key is skipped.
                if (key != null && dx != 0) {
                    ((ScrollStateHolder) target).scrolledKeys.add(key);
                }
                return;
            // This runs on every onScrolled callback as well as on idle, so the pager's current item
            // follows the list while it moves.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) target;
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    RecyclerViewPager recyclerViewPager = (RecyclerViewPager) holder;
                    if (recyclerViewPager.getCurrentItem() != position) {
                        RecyclerViewPager.dispatchPageSelected(recyclerViewPager, position);
                    }
                }
                return;
        }
    }
}
