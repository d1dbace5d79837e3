/*
 * Row holder for the kind 0 text list, keeping the inflated binding and the adapter whose
 * selectedPosition onBindViewHolder reads.
 */
package app.ui.adapter;


import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SelectableTextBinding;

public final class ContentTypeHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final BuyBoxAdapter adapter;

    public final SelectableTextBinding binding;



    public ContentTypeHolder(BuyBoxAdapter buyBoxAdapter, SelectableTextBinding selectableTextBinding) {
        super(selectableTextBinding.getRoot());
        this.adapter = buyBoxAdapter;
        this.binding = selectableTextBinding;
    }
}
