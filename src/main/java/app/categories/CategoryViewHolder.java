package app.categories;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final CategoryBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, CategoryBinding categoryBinding) {
        // The binding's root view becomes the item view. The adapter is kept so the click listener
        // set in bind can reach it.
        super(categoryBinding.getRoot());
        this.adapter = categoryAdapter;
        this.binding = categoryBinding;
    }
}
