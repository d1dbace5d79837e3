/*
 * Chart marker that inflates view_chart_marker and keeps its tv_content text view for callers to
 * fill. getOffset moves the marker left by half its width and up by its full height, so it is
 * drawn centred above the highlighted point.
 */
package app.gamedetail.coroutines;

import android.content.Context;
import android.view.View;

import com.torrevio.apps.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextMarkerView extends MarkerView {
    public final MaterialTextView tvContent;

    public TextMarkerView(Context context) {
        super(context, R.layout.view_chart_marker);
        View findViewById = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvContent = (MaterialTextView) findViewById;
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 100 by 40 marker gets offset (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
