/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor used: kind 0 shows each item
 * as a selectable text row, and kind 1 shows a single row that holds a RecyclerViewPager filled by
 * a MultiTypeAdapter over the items. In kind 1 the pager is built once in onCreateViewHolder, its
 * scroll state is restored through the ScrollStateHolder on bind and saved again when the row is
 * recycled. The selectedPosition field marks the selected row in kind 0 and is passed to the
 * pager's item decoration in kind 1. The listener field is a no-op function in kind 0 and the
 * ScrollStateHolder in kind 1, and placeholder receives pager taps only in kind 1.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.SelectableItem;
import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

import app.categories.MultiTypeAdapter;
import app.categories.NoOpItemClickListener;

import app.databinding.RecyclerPagerBinding;
import app.databinding.SelectableTextBinding;

import app.ui.clicks.ItemClickListener;
import app.ui.decoration.MediaItemDecoration;

import app.home.coroutine.HomeScrollListener;
import app.home.coroutine.ScrollAwareBannerViewHolder;
import app.home.coroutine.ScrollStateHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuyBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; in kind 0 onBindViewHolder casts each element to
     * SelectableItem, so any other element type throws ClassCastException when its row binds.
     */
    public final List items;
    /**
     * Typed as Object so one field serves both kinds; the kind 1 branch of onCreateViewHolder
     * casts it back to ScrollStateHolder.
     */
    public Object listener;
    /**
     * The kind 0 constructor never assigns this, so it starts at 0 and the first row shows as
     * selected; for example, with three items only row 0 is marked until the value changes.
     */
    public int selectedPosition;

    /**
     * Stays null in kind 0, which never builds a pager; in kind 1 the pager's resolver casts it to
     * Function2, so anything stored here must be a Function2.
     */
    public Object placeholder;

    // 0: selectable content type list, 1: single buy box pager row
    public final int kind;

    public BuyBoxAdapter(ArrayList items) {
        // selectedPosition keeps its default of 0 and placeholder stays null in this mode.
        kind=0;

        this.items = items;
        // A no-op that only returns Unit; kind 0 never casts or calls it in this class.
        this.listener = (Function1<Object, Unit>) item -> Unit.INSTANCE;

    }

    /**
     * The same items list is handed on to the inner pager adapter in onCreateViewHolder, so both adapters see the
     * same list.
     */
    public BuyBoxAdapter(int selectedPosition, List items, ScrollStateHolder listener) {
        kind=1;
        // Throws at once with the parameter name if items is null, instead of failing later in
        // getItemCount.
        Intrinsics.checkNotNullParameter(items, "buyBoxGameList");

        this.selectedPosition=selectedPosition;
        this.items = items;
        this.listener = listener;
        // A default tap target, so taps on the pager reach something before any other Function2 is
        // assigned.
        this.placeholder=NoOpItemClickListener.IGNORE_BUY_BOX_GAME;
    }


    @Override
    public final int getItemCount() {
        // For example, four items give four rows in kind 0 but a single row in kind 1, where the
        // pager shows the items itself.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return 1;

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the adapter's kind alone picks the layout and holder.
        switch(kind){
            case 0: {

                Intrinsics.checkNotNullParameter(parent, "parent");
                SelectableTextBinding selectableTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content_type, parent, false);
                Intrinsics.checkNotNullExpressionValue(selectableTextBinding, "inflate(...)");
                return new ContentTypeHolder(this, selectableTextBinding);

            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                RecyclerPagerBinding recyclerPagerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_buybox_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(recyclerPagerBinding, "inflate(...)");
                // This cast holds because only the kind 1 constructor reaches this branch, and it
                // takes a ScrollStateHolder.
                ScrollAwareBannerViewHolder scrollAwareBannerViewHolder = new ScrollAwareBannerViewHolder(this, recyclerPagerBinding, (ScrollStateHolder) this.listener);
                RecyclerViewPager recyclerViewPager = scrollAwareBannerViewHolder.binding.rvBuyBox;
                BuyBoxAdapter buyBoxAdapter = scrollAwareBannerViewHolder.data;
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2, buyBoxAdapter.items);
                // A tapped buy-box game goes to this adapter's placeholder
                multiTypeAdapter.resolver = (game, position) -> {
                    ((Function2) buyBoxAdapter.placeholder).invoke(game, position);
                    return Unit.INSTANCE;
                };
                recyclerViewPager.setAdapter(multiTypeAdapter);
                // Tells the pager that changes to its content do not change its own size, so it
                // can skip a full relayout.
                recyclerViewPager.setHasFixedSize(true);
                RecyclerView.ItemAnimator itemAnimator = recyclerViewPager.getItemAnimator();
                if (itemAnimator != null) {
                    // With a zero change duration, item updates in the pager show at once instead
                    // of animating.
                    itemAnimator.setChangeDuration(0L);
                }
                // getDimensionPixelSize turns each dimension into whole pixels before the
                // decoration gets them, together with selectedPosition.
                recyclerViewPager.addItemDecoration(new MediaItemDecoration(recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._8sdp), recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._8sdp), buyBoxAdapter.selectedPosition, recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._24sdp)));
                ScrollStateHolder scrollStateHolder = scrollAwareBannerViewHolder.scrollStateHolder;
                // The listener gets the same holder whose key and scroll state are used on bind
                // and recycle.
                recyclerViewPager.addOnScrollListener(new HomeScrollListener(scrollStateHolder, 0, scrollAwareBannerViewHolder));
                return scrollAwareBannerViewHolder;

            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                // This cast holds because kind 0 always creates ContentTypeHolder in
                // onCreateViewHolder.
                ContentTypeHolder contentTypeHolder = (ContentTypeHolder) holder;
                SelectableItem selectableItem = (SelectableItem) this.items.get(position);
                Intrinsics.checkNotNullParameter(selectableItem, "item");
                BuyBoxAdapter buyBoxAdapter = contentTypeHolder.adapter;
                int selected = buyBoxAdapter.selectedPosition;
                // -1 means nothing is selected; otherwise only the item whose index equals the
                // holder's position is marked selected.
                if (selected == -1) {
                    selectableItem.setSelected(false);
                } else {
                    // Uses the holder's current adapter position instead of the position argument;
                    // with selected at 2, only the row at index 2 gets true and every other bound
                    // row gets false.
                    selectableItem.setSelected(selected == contentTypeHolder.getBindingAdapterPosition());
                }
                ViewDataBinding binding = contentTypeHolder.binding;
                binding.setVariable(BR.item, selectableItem);
                binding.executePendingBindings();
                // A new listener replaces the old one on every bind, so the click always refers to
                // the holder's current adapter.
                contentTypeHolder.itemView.setOnClickListener(new ItemClickListener(contentTypeHolder, 2, buyBoxAdapter));
                return;
            }
          default:
                ScrollAwareBannerViewHolder scrollAwareBannerViewHolder = (ScrollAwareBannerViewHolder) holder;
                // The key is set on every bind, before the restore call that receives this same
                // holder.
                scrollAwareBannerViewHolder.key = "buybox";
                RecyclerViewPager recyclerViewPager = scrollAwareBannerViewHolder.binding.rvBuyBox;
                Intrinsics.checkNotNullExpressionValue(recyclerViewPager, "rvBuyBox");
                scrollAwareBannerViewHolder.scrollStateHolder.restoreScrollState(recyclerViewPager, scrollAwareBannerViewHolder);
        }
    }

    /**
     * Counterpart of the restore in onBindViewHolder: kind 1 saves the pager's scroll state here, and kind 0 has
     * nothing to save.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.kind) {
            // Only kind 1 casts here, because only that kind creates ScrollAwareBannerViewHolder;
            // a kind 0 holder would fail this cast.
            case 1 -> {
                ScrollAwareBannerViewHolder scrollAwareBannerViewHolder = (ScrollAwareBannerViewHolder) holder;
                Intrinsics.checkNotNullParameter(scrollAwareBannerViewHolder, "holder");
                RecyclerViewPager recyclerViewPager = scrollAwareBannerViewHolder.binding.rvBuyBox;
                Intrinsics.checkNotNullExpressionValue(recyclerViewPager, "rvBuyBox");
                // Saving here, before the holder is reused for another bind, lets the next restore
                // in onBindViewHolder put the pager back where it was.
                scrollAwareBannerViewHolder.scrollStateHolder.saveScrollState(recyclerViewPager, scrollAwareBannerViewHolder);
            }
            default -> {
            }
        }
    }
}
