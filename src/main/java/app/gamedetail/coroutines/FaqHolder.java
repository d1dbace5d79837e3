/*
 * Holds an inflated FAQ row binding together with the HomeAdapter that created it, which the FAQ
 * bind reads for the GameDto in extra.
 */
package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FaqItemBindingBase;


public final class FaqHolder extends RecyclerView.ViewHolder {

    public final HomeAdapter adapter;
    public final FaqItemBindingBase binding;

    public FaqHolder(HomeAdapter adapter, FaqItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
