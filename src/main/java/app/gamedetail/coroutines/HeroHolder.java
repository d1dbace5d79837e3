/*
 * Keeps a GameDetailBinding so binding code can reach its views, while the base holder tracks the
 * same root view for recycling.
 */
package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.GameDetailBinding;


public final class HeroHolder extends RecyclerView.ViewHolder {

    public final GameDetailBinding binding;

    /**
     * The base holder receives binding.getRoot() as given.
     */
    public HeroHolder (GameDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
