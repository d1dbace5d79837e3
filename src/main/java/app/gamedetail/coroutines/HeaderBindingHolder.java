package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.categories.MultiTypeAdapter;

import app.databinding.MerchantProductBindingBase;


public final class HeaderBindingHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter owner;
    public final MerchantProductBindingBase binding;

    public HeaderBindingHolder(MultiTypeAdapter owner, MerchantProductBindingBase binding) {
        // The base holder gets binding.getRoot(); the owner stays reachable from each bound row.
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
