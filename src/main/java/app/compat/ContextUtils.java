package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Drawable, density and number helpers used by the bindings and AppUtils.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    /** Density-independent pixels to whole screen pixels. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Groups the digits the Turkish way: 12345 becomes "12.345". */
    public static String formatNumber(Integer number) {
        return NumberFormat.getInstance(new Locale("tr", "TR")).format(number);
    }

    /** Display date of the app, e.g. 05.03.2024. */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
    }
}
