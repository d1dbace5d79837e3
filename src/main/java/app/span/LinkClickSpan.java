package app.span;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Takes the place of a URLSpan: a tap hands the span's URL to the handler instead of the system.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final Function1 handler;
    public final URLSpan urlSpan;

    public LinkClickSpan(Function1 handler, URLSpan urlSpan) {
        this.handler = handler;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View widget) {
        handler.invoke(urlSpan.getURL());
    }
}
