package app.home.coroutine;

import app.databinding.GameCardBindingBase;
import app.gamedetail.coroutines.HomeAdapter;

/**
 * View holder that keeps its adapter and the game card binding, whose root view goes to the
 * superclass.
 */
public final class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final GameCardBindingBase binding;
    public final HomeAdapter data;

    public CardViewHolder(HomeAdapter homeAdapter, GameCardBindingBase gameCardBindingBase) {
        super(gameCardBindingBase.getRoot());
        this.data = homeAdapter;
        this.binding = gameCardBindingBase;
    }
}
