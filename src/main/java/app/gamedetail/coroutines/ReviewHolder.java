/*
 * Keeps the ReviewBinding of a review row; SectionAdapter's review bind sets the Review and expand
 * click on it.
 */
package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ReviewBinding;


public final class ReviewHolder extends RecyclerView.ViewHolder {

    public final ReviewBinding binding;

    public ReviewHolder(ReviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
