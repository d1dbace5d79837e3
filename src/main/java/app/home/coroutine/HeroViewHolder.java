package app.home.coroutine;

import app.databinding.HeroGameBinding;
import app.gamedetail.coroutines.HomeAdapter;

/**
 * View holder that keeps its adapter and the hero game binding, whose root view goes to the
 * superclass.
 */
public final class HeroViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final HeroGameBinding binding;
    public final HomeAdapter data;

    public HeroViewHolder(HomeAdapter homeAdapter, HeroGameBinding heroGameBinding) {
        super(heroGameBinding.getRoot());
        this.data = homeAdapter;
        this.binding = heroGameBinding;
    }
}
