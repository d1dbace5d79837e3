// Stand-in for MPAndroidChart's Utils (no registry serves MPAndroidChart): only the member the app's
// price chart calls, written from its callers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** Turns a size in dp into pixels of the device's screen. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
