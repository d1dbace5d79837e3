package app.search;

import app.databinding.HitItemBinding;

import holders.BaseItemHolder;

/**
 * Holder keeps the adapter so the row click listener can reach it.
 */
public final class SearchResultViewHolder extends BaseItemHolder {

    public final HitItemBinding binding;

    public final SearchResultAdapter adapter;

    public SearchResultViewHolder(SearchResultAdapter adapter, HitItemBinding hitItemBinding) {
        super(hitItemBinding.e);
        this.adapter = adapter;
        this.binding = hitItemBinding;
    }
}
