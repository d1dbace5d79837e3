package app.categorydetail;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;

import bd.Intrinsics;

import m1.AsyncDiffer;
import m1.DiffListAdapter;

import p1.BaseItemHolder;

import ub.ViewInflaterUtils;

import we.UnaryFunction;

import app.databinding.GameCardBinding;

/**
 * Diffing list of game cards. onHitChangeListener starts as a no-op that only rejects null.
 */
public final class CategoryAdapter extends DiffListAdapter {
    public static final IndexedLambda DIFF_CALLBACK = new IndexedLambda(0);
    public UnaryFunction onHitChangeListener = MultiLambda.CASE_1;

    public CategoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(BaseItemHolder baseItemHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) baseItemHolder;
        AsyncDiffer asyncDiffer = this.differ;
        Object obj;
        try {
            // The flag is raised only during the read, and finally clears it even if get throws.
            asyncDiffer.gettingItem = true;
            obj = asyncDiffer.store.get(i);
        } finally {
            asyncDiffer.gettingItem = false;
        }
        final GameCard gameCard = (GameCard) obj;
        // A null item leaves the holder untouched, so a recycled view keeps its earlier card and
        // click listener.
        if (gameCard != null) {
            GameCardBinding gameCardBinding = categoryViewHolder.binding;
            gameCardBinding.setVariable(6, gameCard);
            // Applies the binding now, so the row does not briefly show the recycled card.
            gameCardBinding.executePendingBindings();
            CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
            categoryViewHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(categoryAdapter, 4, gameCard));
        }
    }

    @Override
    public final BaseItemHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        LayoutInflater layoutInflater = ViewInflaterUtils.inflaterOf("parent", recyclerView);
        int initMarker = GameCardBinding.INIT_MARKER;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Not attached to the parent here, because RecyclerView attaches the row view itself.
        GameCardBinding gameCardBinding = (GameCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_category_detail, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", gameCardBinding);
        return new CategoryViewHolder(this, gameCardBinding);
    }
}
