package app.gamedetail.coroutines;

import app.ui.adapter.GameDetailAdapter;

import app.databinding.PriceChartBinding;

import app.recycler.BaseItemHolder;

public final class ListBindingHolder extends BaseItemHolder {

    public final GameDetailAdapter owner;
    public final PriceChartBinding binding;

    public ListBindingHolder(GameDetailAdapter owner, PriceChartBinding binding) {
        // The base holder gets binding.e; the owning GameDetailAdapter is kept beside the binding.
        super(binding.e);
        this.owner = owner;
        this.binding = binding;
    }
}
