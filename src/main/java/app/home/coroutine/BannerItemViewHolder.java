package app.home.coroutine;

import app.categories.MultiTypeAdapter;
import app.databinding.BuyBoxItemBinding;
import p1.w1_2;

/**
 * View holder that keeps its adapter and the buy-box item binding, whose field e goes to the
 * superclass.
 */
public final class BannerItemViewHolder extends w1_2 {
    public final BuyBoxItemBinding binding;
    public final MultiTypeAdapter handle;

    public BannerItemViewHolder(MultiTypeAdapter multiTypeAdapter, BuyBoxItemBinding buyBoxItemBinding) {
        super(buyBoxItemBinding.e);
        this.handle = multiTypeAdapter;
        this.binding = buyBoxItemBinding;
    }
}
