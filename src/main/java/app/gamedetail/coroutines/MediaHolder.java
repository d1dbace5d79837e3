/*
 * Keeps the ThumbnailBinding of a media row so SectionAdapter's media bind can set its string
 * item.
 */
package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ThumbnailBinding;


public final class MediaHolder extends RecyclerView.ViewHolder {

    public final ThumbnailBinding binding;

    public MediaHolder(ThumbnailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
