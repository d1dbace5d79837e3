package app.span;

import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Span of the currency symbol in front of a price: drawn smaller than the amount.
 */
public final class PriceSymbolSpan extends RelativeSizeSpan {
    public final TextView textView;

    public PriceSymbolSpan(TextView textView) {
        super(0.75f);
        this.textView = textView;
    }
}
