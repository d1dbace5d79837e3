package app.categories;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final RecyclerListBinding binding;

    public ItemViewHolder(MultiTypeAdapter multiTypeAdapter, RecyclerListBinding recyclerListBinding) {
        // The binding's root view becomes the item view. The adapter stays reachable from the holder.
        super(recyclerListBinding.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = recyclerListBinding;
    }
}
