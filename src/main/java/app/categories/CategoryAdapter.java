package app.categories;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;

import java.util.List;

import p1.w0_2;
import p1.w1_2;

import ub.ViewInflaterUtils;

import we.p_2;

import app.databinding.CategoryBinding;

public final class CategoryAdapter extends w0_2 {
    public final List<Category> categories;

    /**
     * Defaults to INSTANCE. Its h only hands the text argument to bd.a_2.s and returns w_2.a,
     * until another function is assigned.
     */
    public p_2 listener = SerializerFunctions.INSTANCE;

    public CategoryAdapter(List<Category> list) {
        bd.a_2.s("categoryList", list);
        // The list is stored as passed, not copied, so c() reports its current size.
        this.categories = list;
    }

    @Override
    public final int c() {
        return this.categories.size();
    }

    @Override
    public final void h(w1_2 holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // position must be within 0 to size minus 1, or List.get throws.
        Category category = this.categories.get(position);
        bd.a_2.s("item", category);
        l_2 binding = categoryViewHolder.binding;
        binding.q(1, category);
        binding.d();
        // The listener is set on every bind. A recycled view then replaces the previous item's
        // listener with one holding the current category.
        categoryViewHolder.a.setOnClickListener(new androidx.appcompat.widget.c_2(categoryViewHolder.adapter, 3, category));
    }

    @Override
    public final w1_2 i(RecyclerView recyclerView, int viewType) {
        LayoutInflater inflater = ViewInflaterUtils.inflaterFor("parent", recyclerView);
        int defaultIndex = CategoryBinding.defaultIndex;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // attachToParent is false because RecyclerView attaches item views itself.
        CategoryBinding categoryBinding = (CategoryBinding) l_2.g(inflater, R.layout.item_category, recyclerView, false, null);
        bd.a_2.r("inflate(...)", categoryBinding);
        return new CategoryViewHolder(this, categoryBinding);
    }
}
