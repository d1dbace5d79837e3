package app.home.coroutine;

import app.databinding.HeroGameBinding;
import app.gamedetail.coroutines.HomeAdapter;
import p1.w1_2;

/**
 * View holder that keeps its adapter and the hero game binding, whose field e goes to the
 * superclass.
 */
public final class StreamViewHolder extends w1_2 {
    public final HeroGameBinding binding;
    public final HomeAdapter data;

    public StreamViewHolder(HomeAdapter homeAdapter, HeroGameBinding heroGameBinding) {
        super(heroGameBinding.e);
        this.data = homeAdapter;
        this.binding = heroGameBinding;
    }
}
