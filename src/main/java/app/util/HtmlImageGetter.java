package app.util;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Image getter of the HTML texts: images inside descriptions are not fetched, so an img tag gets
 * no drawable and Html shows its placeholder character.
 */
public final class HtmlImageGetter implements Html.ImageGetter {
    @Override
    public final Drawable getDrawable(String source) {
        return null;
    }
}
