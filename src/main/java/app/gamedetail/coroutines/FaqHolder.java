package app.gamedetail.coroutines;

import app.databinding.FaqItemBindingBase;

import app.recycler.BaseItemHolder;

public final class FaqHolder extends BaseItemHolder {

    public final HomeAdapter adapter;
    public final FaqItemBindingBase binding;

    /**
     * HomeAdapter kind 0 reads adapter.extra through this field when it binds the answer.
     */
    public FaqHolder(HomeAdapter adapter, FaqItemBindingBase binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }
}
