/*
 * Static one-line wrappers over View visibility and ImageView content.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;

/**
 * Visibility helpers of the bindings and screens.
 */
public final class ViewUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, not INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static void clearImage(ImageView imageView) {
        imageView.setImageDrawable(null);
    }
}
