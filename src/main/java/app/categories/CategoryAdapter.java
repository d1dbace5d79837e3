/*
 * Shows a list of categories in a RecyclerView, with one data-bound item_category row per
 * category. onCreateViewHolder inflates the binding and wraps it in a CategoryViewHolder that
 * keeps this adapter. onBindViewHolder pushes the category into the binding and sets a click
 * handler. That handler reads the adapter's current listener at click time and passes it the
 * category's id and name.
 */
package app.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.CategoryBinding;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public final List<Category> categories;

    /**
     * Defaults to IGNORE_CATEGORY. Its invoke only checks the text argument and returns Unit, until
     * another function is assigned.
     */
    public Function2<Object, Object, Object> listener = NoOpItemClickListener.IGNORE_CATEGORY;

    public CategoryAdapter(List<Category> list) {
        Intrinsics.checkNotNullParameter(list, "categoryList");
        // The list is stored as passed, not copied, so getItemCount reports its current size.
        this.categories = list;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        Category category = this.categories.get(position);
        Intrinsics.checkNotNullParameter(category, "item");
        CategoryBinding binding = categoryViewHolder.binding;
        binding.setVariable(BR.category, category);
        // Applies the new category immediately instead of on the next frame, so a recycled row
        // never shows the previous item's data.
        binding.executePendingBindings();
        CategoryAdapter adapter = categoryViewHolder.adapter;
        // The listener field is read inside the lambda, so replacing it after binding still
        // changes what rows already on screen call.
        categoryViewHolder.itemView.setOnClickListener(view -> adapter.listener.invoke(category.getId(), category.getName()));
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        CategoryBinding categoryBinding = DataBindingUtil.inflate(inflater, R.layout.item_category, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(categoryBinding, "inflate(...)");
        return new CategoryViewHolder(this, categoryBinding);
    }
}
