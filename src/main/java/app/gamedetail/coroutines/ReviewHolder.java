package app.gamedetail.coroutines;

import app.databinding.ReviewBinding;

import app.recycler.BaseItemHolder;

public final class ReviewHolder extends BaseItemHolder {

    public final ReviewBinding binding;

    /**
     * SectionAdapter creates and binds this holder for kind 0.
     */
    public ReviewHolder(ReviewBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
