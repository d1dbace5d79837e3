/*
 * Holds one inflated game-card binding, rooted at its view, plus the adapter that created it, so
 * the click listener can read that adapter's current onItemClick.
 */
package app.categorydetail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GameCardBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final GameCardBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, GameCardBinding gameCardBinding) {
        super(gameCardBinding.getRoot());
        this.adapter = categoryAdapter;
        this.binding = gameCardBinding;
    }
}
