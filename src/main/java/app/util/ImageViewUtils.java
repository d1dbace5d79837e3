package app.util;

import android.view.View;
import android.widget.ImageView;

import com.torrevio.apps.R;

/**
 * Visibility helpers of the bindings and screens.
 */
public final class ImageViewUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void clearImage(ImageView imageView) {
        imageView.setImageDrawable(null);
    }

    /** The broken-image placeholder, the only one the bindings use. */
    public static void showPlaceholder(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_baseline_broken_image);
    }
}
