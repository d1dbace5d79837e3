package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resource and size helpers of the bindings and section builders.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** Width of the activity's display in pixels: the page width of the horizontal pagers. */
    public static int measureWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Payload of a "See all" row: the category id, 0 when there is none. */
    public static long getSeeAllLabel(Long categoryId) {
        return toPrimitive(categoryId);
    }

    /** A null id gives 0. */
    public static long toPrimitive(Long value) {
        return value != null ? value : 0L;
    }
}
