package app.home.coroutine;

import app.categories.MultiTypeAdapter;
import app.databinding.BuyBoxItemBinding;

/**
 * View holder that keeps its adapter and the buy-box item binding, whose root view goes to the
 * superclass.
 */
public final class BannerItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final BuyBoxItemBinding binding;
    public final MultiTypeAdapter adapter;

    public BannerItemViewHolder(MultiTypeAdapter multiTypeAdapter, BuyBoxItemBinding buyBoxItemBinding) {
        super(buyBoxItemBinding.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = buyBoxItemBinding;
    }
}
