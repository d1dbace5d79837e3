/*
 * Keeps the platform icon binding with its root view so PlatformAdapter can set the platform
 * variable on each bind.
 */
package app.categorydetail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlatformIconBinding;

public final class PlatformViewHolder extends RecyclerView.ViewHolder {
    public final PlatformIconBinding binding;

    public PlatformViewHolder(PlatformIconBinding platformIconBinding) {
        super(platformIconBinding.getRoot());
        this.binding = platformIconBinding;
    }
}
