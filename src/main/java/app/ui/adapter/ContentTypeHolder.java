package app.ui.adapter;

import p1.w1_2;

import app.databinding.SelectableTextBinding;

/**
 * Row holder for the selectable content type list; it keeps the adapter so binding can read the
 * current selectedPosition.
 */
public final class ContentTypeHolder extends w1_2 {
    public static final int viewType = 0;

    public final BuyBoxAdapter adapter;

    public final SelectableTextBinding binding;



    public ContentTypeHolder(BuyBoxAdapter buyBoxAdapter, SelectableTextBinding selectableTextBinding) {
        super(selectableTextBinding.e);
        this.adapter = buyBoxAdapter;
        this.binding = selectableTextBinding;
    }
}
