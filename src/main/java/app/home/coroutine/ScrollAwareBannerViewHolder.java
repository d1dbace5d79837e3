/*
 * View holder for a pager binding that keeps a BuyBoxAdapter and a required ScrollStateHolder. The
 * holder is a Keyed, and HomeScrollListener reads its key.
 */
package app.home.coroutine;

import app.databinding.RecyclerPagerBinding;
import app.ui.adapter.BuyBoxAdapter;

public final class ScrollAwareBannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements Keyed {
    public final BuyBoxAdapter data;
    /**
     * The constructor does not set the key, so getKey returns null until other code assigns it.
     */
    public String key;
    public final RecyclerPagerBinding binding;
    public final ScrollStateHolder scrollStateHolder;

    public ScrollAwareBannerViewHolder(BuyBoxAdapter buyBoxAdapter, RecyclerPagerBinding recyclerPagerBinding, ScrollStateHolder scrollStateHolder) {
        super(recyclerPagerBinding.getRoot());
        // Only scrollStateHolder is null-checked here; a null binding already fails at getRoot.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollStateHolder, "scrollStateHolder");
        this.data = buyBoxAdapter;
        this.binding = recyclerPagerBinding;
        this.scrollStateHolder = scrollStateHolder;
    }

    @Override // app.home.coroutine.Keyed
    public final String getKey() {
        return this.key;
    }
}
