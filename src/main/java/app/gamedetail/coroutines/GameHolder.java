package app.gamedetail.coroutines;

import app.databinding.PagerBaseBinding;

import app.recycler.BaseItemHolder;

public final class GameHolder extends BaseItemHolder {

    public final PagerBaseBinding binding;

    /**
     * Only the binding is stored; the view given to the base holder is binding.e.
     */
    public GameHolder(MediaSectionAdapter adapter, PagerBaseBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
