/*
 * Wraps a PlatformTitleBinding as a RecyclerView holder, using the binding's root view as the row
 * and keeping the binding for binding.
 */
package app.gamedetail.coroutines;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PlatformTitleBinding;


public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final PlatformTitleBinding binding;

    public BindingViewHolder(PlatformTitleBinding platformTitleBinding) {
        super(platformTitleBinding.getRoot());
        this.binding = platformTitleBinding;
    }
}
