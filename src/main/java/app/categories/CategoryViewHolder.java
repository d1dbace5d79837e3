package app.categories;

import p1.w1_2;

import app.databinding.CategoryBinding;

public final class CategoryViewHolder extends w1_2 {
    public final CategoryAdapter adapter;
    public final CategoryBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, CategoryBinding categoryBinding) {
        // The binding's e view becomes the item view. The adapter is kept so the click listener
        // set in bind can reach it.
        super(categoryBinding.e);
        this.adapter = categoryAdapter;
        this.binding = categoryBinding;
    }
}
