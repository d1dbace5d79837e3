/*
 * View holder for a RecyclerView binding that keeps a HomeAdapter and a required
 * ScrollStateHolder. It implements Keyed, and HomeScrollListener reads its key.
 */
package app.home.coroutine;

import app.databinding.RecyclerViewBinding;
import app.gamedetail.coroutines.HomeAdapter;

public final class ScrollAwareGameViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements Keyed {
    public final HomeAdapter data;
    /**
     * The key is writable and starts as null, and getKey returns whatever was last assigned.
     */
    public String key;
    public final RecyclerViewBinding binding;
    public final ScrollStateHolder scrollStateHolder;

    public ScrollAwareGameViewHolder(HomeAdapter homeAdapter, RecyclerViewBinding recyclerViewBinding, ScrollStateHolder scrollStateHolder) {
        super(recyclerViewBinding.getRoot());
        // A null scrollStateHolder throws here, while the adapter is stored without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollStateHolder, "scrollStateHolder");
        this.data = homeAdapter;
        this.binding = recyclerViewBinding;
        this.scrollStateHolder = scrollStateHolder;
    }

    @Override // app.home.coroutine.Keyed
    public final String getKey() {
        return this.key;
    }
}
