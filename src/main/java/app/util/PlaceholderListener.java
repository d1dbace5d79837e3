/*
 * A Glide request listener tied to one ImageView: a failed load puts the given placeholder
 * drawable into that view directly.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows the placeholder when an image load fails; a loaded image is left to Glide.
 */
public final class PlaceholderListener implements RequestListener<Drawable> {
    public final Drawable placeholder;
    public final ImageView imageView;

    public PlaceholderListener(Drawable placeholder, ImageView imageView) {
        this.placeholder = placeholder;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        imageView.setImageDrawable(placeholder);
        // Returning true tells Glide the failure is handled, so Glide does not apply its own error
        // drawable to the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
