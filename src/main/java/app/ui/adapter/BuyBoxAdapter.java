package app.ui.adapter;

import android.view.LayoutInflater;

import androidx.databinding.l_2;
import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.SelectableItem;
import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

import app.categories.MultiTypeAdapter;
import app.categories.SerializerFunctions;

import app.databinding.RecyclerPagerBinding;
import app.databinding.SelectableTextBinding;

import app.decoration.MediaItemDecoration;

import app.home.coroutine.HomeScrollListener;
import app.home.coroutine.ScrollAwareBannerViewHolder;
import app.home.coroutine.ScrollStateHolder;

import java.util.ArrayList;
import java.util.List;

import m1.t0_2;

import p1.c1_2;
import p1.w0_2;
import p1.w1_2;

/**
 * One adapter with two layouts picked by kind; only the constructor chosen decides which branch
 * each override takes.
 */
public final class BuyBoxAdapter extends w0_2 {
    public final List items;
    public Object listener;
    public int selectedPosition;

    public Object placeholder;

    // 0: selectable content type list, 1: single buy box pager row
    public final int kind;

    /**
     * selectedPosition is never set here, so it starts at 0 and the first item binds as selected
     * until it changes.
     */
    public BuyBoxAdapter(ArrayList items) {
        kind=0;

        this.items = items;
        this.listener=x0_2.V;

    }

    /**
     * The same items list is handed on to the inner pager adapter in i, so both adapters see the
     * same list.
     */
    public BuyBoxAdapter(int selectedPosition, List items, ScrollStateHolder listener) {
        kind=1;
        bd.a_2.s("buyBoxGameList", items);

        this.selectedPosition=selectedPosition;
        this.items = items;
        this.listener = listener;
        this.placeholder=SerializerFunctions.Variant4;
    }


    @Override
    public final int c() {
        // Kind 1 always shows exactly one pager row, however many items the list holds.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return 1;

        }
    }

    @Override
    public final w1_2 i(RecyclerView recyclerView, int i) {
        switch(kind){
            case 0: {

                bd.a_2.s("parent", recyclerView);
                SelectableTextBinding selectableTextBinding = (SelectableTextBinding) l_2.g(LayoutInflater.from(recyclerView.getContext()), R.layout.item_content_type, recyclerView, false, null);
                bd.a_2.r("inflate(...)", selectableTextBinding);
                return new ContentTypeHolder(this, selectableTextBinding);

            }
            default: {
                bd.a_2.s("parent", recyclerView);
                RecyclerPagerBinding recyclerPagerBinding = (RecyclerPagerBinding) l_2.g(LayoutInflater.from(recyclerView.getContext()), R.layout.item_buybox_list, recyclerView, false, null);
                bd.a_2.r("inflate(...)", recyclerPagerBinding);
                // The cast holds only for kind 1, whose constructor is the only one that stores a
                // ScrollStateHolder in listener.
                ScrollAwareBannerViewHolder scrollAwareBannerViewHolder = new ScrollAwareBannerViewHolder(this, recyclerPagerBinding, (ScrollStateHolder) this.listener);
                RecyclerViewPager recyclerViewPager = scrollAwareBannerViewHolder.binding.rvBuyBox;
                BuyBoxAdapter buyBoxAdapter = scrollAwareBannerViewHolder.data;
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2, buyBoxAdapter.items);
                multiTypeAdapter.callback = new t0_2(5, buyBoxAdapter);
                recyclerViewPager.setAdapter(multiTypeAdapter);
                recyclerViewPager.setHasFixedSize(true);
                // getItemAnimator can return null, so the animator is changed only when one is
                // present.
                c1_2 itemAnimator = recyclerViewPager.getItemAnimator();
                if (itemAnimator != null) {
                    itemAnimator.f = 0L;
                }
                // selectedPosition is passed by value, so the decoration keeps the value from
                // creation time and later changes do not reach it.
                recyclerViewPager.i(new MediaItemDecoration(recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._8sdp), recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._8sdp), buyBoxAdapter.selectedPosition, recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._24sdp)));
                ScrollStateHolder scrollStateHolder = scrollAwareBannerViewHolder.scrollStateHolder;
                recyclerViewPager.j(new HomeScrollListener(scrollStateHolder, 0, scrollAwareBannerViewHolder));
                return scrollAwareBannerViewHolder;

            }
        }
    }

    @Override
    public final void h(w1_2 baseItemHolder, int i) {
        switch (this.kind) {
            case 0: {
                ContentTypeHolder contentTypeHolder = (ContentTypeHolder) baseItemHolder;
                SelectableItem selectableItem = (SelectableItem) this.items.get(i);
                bd.a_2.s("item", selectableItem);
                BuyBoxAdapter buyBoxAdapter = contentTypeHolder.adapter;
                int selected = buyBoxAdapter.selectedPosition;
                // -1 means nothing is selected; otherwise only the item whose index equals the
                // holder's d() is marked selected.
                if (selected == -1) {
                    // setSelected changes the shared item itself, so the flag is written again on
                    // every bind.
                    selectableItem.setSelected(false);
                } else {
                    selectableItem.setSelected(selected == contentTypeHolder.d());
                }
                l_2 binding = contentTypeHolder.binding;
                binding.q(6, selectableItem);
                binding.d();
                contentTypeHolder.a.setOnClickListener(new androidx.appcompat.widget.c_2(contentTypeHolder, 2, buyBoxAdapter));
                return;
            }
          default:
                ScrollAwareBannerViewHolder scrollAwareBannerViewHolder = (ScrollAwareBannerViewHolder) baseItemHolder;
                // The key is set before restoreScrollState, which receives the holder.
                scrollAwareBannerViewHolder.key = "buybox";
                RecyclerViewPager recyclerViewPager = scrollAwareBannerViewHolder.binding.rvBuyBox;
                bd.a_2.r("rvBuyBox", recyclerViewPager);
                scrollAwareBannerViewHolder.scrollStateHolder.restoreScrollState(recyclerViewPager, scrollAwareBannerViewHolder);
        }
    }

    /**
     * Counterpart of the restore in h: kind 1 saves the pager's scroll state here, and kind 0 has
     * nothing to save.
     */
    @Override
    public final void n(w1_2 baseItemHolder) {
        switch (this.kind) {
            case 1 -> {
                ScrollAwareBannerViewHolder scrollAwareBannerViewHolder = (ScrollAwareBannerViewHolder) baseItemHolder;
                bd.a_2.s("holder", scrollAwareBannerViewHolder);
                RecyclerViewPager recyclerViewPager = scrollAwareBannerViewHolder.binding.rvBuyBox;
                bd.a_2.r("rvBuyBox", recyclerViewPager);
                scrollAwareBannerViewHolder.scrollStateHolder.saveScrollState(recyclerViewPager, scrollAwareBannerViewHolder);
            }
            default -> {
            }
        }
    }
}
