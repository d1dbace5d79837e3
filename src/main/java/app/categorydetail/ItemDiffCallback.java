package app.categorydetail;

import androidx.recyclerview.widget.DiffUtil;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.response.Hit;

import java.util.Objects;

/**
 * Diff callback. CategoryAdapter uses the instance built with 0.
 * It compares game cards by game id; the search list's instance, built with 1, compares hits by id.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return Objects.equals(((GameCard) oldItem).getGameId(), ((GameCard) newItem).getGameId());
            default:
                return Objects.equals(((Hit) oldItem).getId(), ((Hit) newItem).getId());
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
