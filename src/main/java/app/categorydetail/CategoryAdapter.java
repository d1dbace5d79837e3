/*
 * Binds paged game cards into data-bound item views and forwards a tap on a card to a replaceable
 * click callback. The paging adapter diffs pages with the shared kind-0 ItemDiffCallback, so two
 * cards with the same game id count as one item. onCreateViewHolder inflates the card layout and
 * hands the adapter to each holder. The tap listener set in onBindViewHolder reads onItemClick
 * through that holder's adapter only when the tap happens, so a callback assigned after binding
 * still takes effect.
 */
package app.categorydetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.GameCardBinding;

/**
 * Diffing list of game cards. onItemClick starts as a no-op that only rejects null.
 */
public final class CategoryAdapter extends PagingDataAdapter<GameCard, CategoryViewHolder> {
    /**
     * Static, so every adapter shares one diff callback; kind 0 compares cards by game id.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public Function1<Object, Object> onItemClick = NoOpItemListener.IGNORE_GAME_CARD;

    public CategoryAdapter() {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        final GameCard gameCard = getItem(position);
        // getItem returns null for a placeholder slot in paged data, and such a holder keeps its
        // previous binding and listener.
        if (gameCard != null) {
            GameCardBinding gameCardBinding = categoryViewHolder.binding;
            gameCardBinding.setVariable(BR.item, gameCard);
            // Applies the new item at once rather than on the next frame, so a recycled view does
            // not briefly show the previous card.
            gameCardBinding.executePendingBindings();
            CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
            categoryViewHolder.itemView.setOnClickListener(view -> categoryAdapter.onItemClick.invoke(gameCard));
        }
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        GameCardBinding gameCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_category_detail, parent, false);
        Intrinsics.checkNotNullExpressionValue(gameCardBinding, "inflate(...)");
        return new CategoryViewHolder(this, gameCardBinding);
    }
}
