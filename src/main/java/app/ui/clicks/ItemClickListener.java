package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReviewBinding;
import app.gamedetail.coroutines.HomeAdapter;
import app.ui.adapter.BuyBoxAdapter;
import app.ui.adapter.ContentTypeHolder;

import com.torrevio.apps.model.response.Faq;

import kotlin.jvm.functions.Function1;

/**
 * Click of a list item; kind picks what owner and item are: 2 a content-type tab (ContentTypeHolder,
 * BuyBoxAdapter), 5 an FAQ question (its row holder, Faq), 6 a review's "more" (ReviewBinding,
 * Review), 7 and 8 a game card and the hero (HomeAdapter, the row's item).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ItemClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // Marks the tapped tab, redraws the old and the new one and tells the listener.
                ContentTypeHolder holder = (ContentTypeHolder) owner;
                BuyBoxAdapter adapter = (BuyBoxAdapter) item;
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(position);
                ((Function1) adapter.listener).invoke(adapter.items.get(position));
                return;
            }
            case 5: {
                // Opens or closes the answer.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
                Faq faq = (Faq) item;
                faq.setExpanded(!faq.isExpanded());
                if (holder.getBindingAdapter() != null) {
                    holder.getBindingAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 6: {
                // Shows the whole review text.
                ReviewBinding binding = (ReviewBinding) owner;
                binding.reviewTextView.setMaxLines(Integer.MAX_VALUE);
                binding.moreView.setVisibility(View.GONE);
                binding.expandView.setVisibility(View.GONE);
                return;
            }
            default: {
                HomeAdapter adapter = (HomeAdapter) owner;
                ((Function1) adapter.extra).invoke(item);
            }
        }
    }
}
