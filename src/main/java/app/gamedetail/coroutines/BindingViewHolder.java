package app.gamedetail.coroutines;

import app.databinding.PlatformTitleBinding;

import p1.w1_2;

/**
 * Keeps the binding it was built from for whoever binds this holder.
 */
public final class BindingViewHolder extends w1_2 {
    public final PlatformTitleBinding binding;

    public BindingViewHolder(PlatformTitleBinding platformTitleBinding) {
        super(platformTitleBinding.e);
        this.binding = platformTitleBinding;
    }
}
