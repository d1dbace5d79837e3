/*
 * Row holder pairing the inflated hit binding with its adapter, whose onItemClick the row click
 * listener reads when tapped.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HitItemBinding;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final HitItemBinding binding;

    public final SearchResultAdapter adapter;

    public SearchResultViewHolder(SearchResultAdapter adapter, HitItemBinding hitItemBinding) {
        super(hitItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = hitItemBinding;
    }
}
