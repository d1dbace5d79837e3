package app.categorydetail;

import p1.BaseItemHolder;

import app.databinding.GameCardBinding;

/**
 * Keeps its adapter so that a bound card can pass clicks to it.
 */
public final class CategoryViewHolder extends BaseItemHolder {
    public final CategoryAdapter adapter;
    public final GameCardBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, GameCardBinding gameCardBinding) {
        super(gameCardBinding.mRoot);
        this.adapter = categoryAdapter;
        this.binding = gameCardBinding;
    }
}
