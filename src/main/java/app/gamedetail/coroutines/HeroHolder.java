package app.gamedetail.coroutines;

import app.databinding.GameDetailBinding;

import app.recycler.BaseItemHolder;

public final class HeroHolder extends BaseItemHolder {

    public final GameDetailBinding binding;

    /**
     * The base holder receives binding.e as given.
     */
    public HeroHolder (GameDetailBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
