/*
 * Holder keeping the inflated title binding that GameDetailAdapter's kind 0 fills with its Title.
 */
package app.ui.adapter;


import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TitleBinding;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public TitleHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}
