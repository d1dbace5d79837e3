package app.gamedetail.coroutines;

import app.categories.MultiTypeAdapter;

import app.databinding.MerchantProductBindingBase;

import app.recycler.BaseItemHolder;

public final class HeaderBindingHolder extends BaseItemHolder {

    public final MultiTypeAdapter owner;
    public final MerchantProductBindingBase binding;

    public HeaderBindingHolder(MultiTypeAdapter owner, MerchantProductBindingBase binding) {
        // The base holder gets binding.e; the owner stays reachable from each bound row.
        super(binding.e);
        this.owner = owner;
        this.binding = binding;
    }
}
