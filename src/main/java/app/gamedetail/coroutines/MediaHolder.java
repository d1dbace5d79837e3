package app.gamedetail.coroutines;

import app.databinding.ThumbnailBinding;

import app.recycler.BaseItemHolder;

public final class MediaHolder extends BaseItemHolder {

    public final ThumbnailBinding binding;

    /**
     * SectionAdapter creates and binds this holder for kind 1.
     */
    public MediaHolder(ThumbnailBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
