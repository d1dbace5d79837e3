package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PagerBaseBinding;


public final class GameHolder extends RecyclerView.ViewHolder {

    public final PagerBaseBinding binding;

    /**
     * Only the binding is stored; the view given to the base holder is binding.getRoot().
     */
    public GameHolder(MediaSectionAdapter adapter, PagerBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
