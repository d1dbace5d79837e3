package app.categorydetail;

import p1.BaseItemHolder;

import app.databinding.PlatformIconBinding;

/**
 * Holds the platform icon binding. Its root view is the item view.
 */
public final class PlatformViewHolder extends BaseItemHolder {
    public final PlatformIconBinding binding;

    public PlatformViewHolder(PlatformIconBinding platformIconBinding) {
        super(platformIconBinding.mRoot);
        this.binding = platformIconBinding;
    }
}
