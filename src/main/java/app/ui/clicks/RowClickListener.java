package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.model.response.Faq;

import app.databinding.ReviewBinding;

/**
 * Click of a game page row; kind picks what owner and item are: 5 an FAQ question (its row holder,
 * Faq), 6 a review's "more" (ReviewBinding, Review).
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public RowClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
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
            default: {
                // Shows the whole review text.
                ReviewBinding binding = (ReviewBinding) owner;
                binding.reviewTextView.setMaxLines(Integer.MAX_VALUE);
                binding.moreView.setVisibility(View.GONE);
                binding.clickableView.setVisibility(View.GONE);
            }
        }
    }
}
