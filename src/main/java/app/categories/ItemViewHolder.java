package app.categories;

import p1.w1_2;

import app.databinding.RecyclerListBinding;

public final class ItemViewHolder extends w1_2 {
    public final MultiTypeAdapter adapter;
    public final RecyclerListBinding binding;

    public ItemViewHolder(MultiTypeAdapter multiTypeAdapter, RecyclerListBinding recyclerListBinding) {
        // The binding's e view becomes the item view. The adapter stays reachable from the holder.
        super(recyclerListBinding.e);
        this.adapter = multiTypeAdapter;
        this.binding = recyclerListBinding;
    }
}
