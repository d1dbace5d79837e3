package app.ui.adapter;

import p1.w1_2;

import app.databinding.TitleBinding;

/**
 * Holder for the single title row; it only keeps the binding.
 */
public final class TitleHolder extends w1_2 {
    public final TitleBinding binding;

    public TitleHolder(TitleBinding titleBinding) {
        super(titleBinding.e);
        this.binding = titleBinding;
    }
}
