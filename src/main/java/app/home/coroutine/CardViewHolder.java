package app.home.coroutine;

import app.databinding.GameCardBindingBase;
import app.gamedetail.coroutines.HomeAdapter;
import p1.w1_2;

/**
 * View holder that keeps its adapter and the game card binding, whose field e goes to the
 * superclass.
 */
public final class CardViewHolder extends w1_2 {
    public final GameCardBindingBase binding;
    public final HomeAdapter data;

    public CardViewHolder(HomeAdapter homeAdapter, GameCardBindingBase gameCardBindingBase) {
        super(gameCardBindingBase.e);
        this.data = homeAdapter;
        this.binding = gameCardBindingBase;
    }
}
