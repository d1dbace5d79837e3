package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.GameDetailAdapter;

import app.databinding.PriceChartBinding;


public final class ListBindingHolder extends RecyclerView.ViewHolder {

    public final GameDetailAdapter owner;
    public final PriceChartBinding binding;

    public ListBindingHolder(GameDetailAdapter owner, PriceChartBinding binding) {
        // The base holder gets binding.getRoot(); the owning GameDetailAdapter is kept beside the binding.
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
