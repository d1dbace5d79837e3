// Stand-in for MPAndroidChart's LineChart (no registry serves MPAndroidChart), written from the app's
// price chart: draws each data set's entries as a line over the x range of all entries, the axes'
// grid lines and labels (through their formatters), the legend, and on touch the marker at the nearest
// entry. Pinch zoom narrows the visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private LineData data;
    private MarkerView marker;
    private Entry highlighted;
    private boolean pinchZoom;
    private boolean drawBorders;
    private float extraBottomOffset;
    // The visible x range; NaN shows every entry.
    private float visibleXMin = Float.NaN;
    private float visibleXMax = Float.NaN;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return zoom(detector.getScaleFactor(), detector.getFocusX());
            }
        });
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /** Extra space in dp below the chart. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        this.visibleXMin = Float.NaN;
        this.visibleXMax = Float.NaN;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    private boolean zoom(float factor, float focusPx) {
        float[] range = data == null ? null : data.getRange();
        // Zooming happens only after setPinchZoom(true), and only along x. In MPAndroidChart
        // scaling is on by default, and setPinchZoom only decides whether both axes scale
        // together.
        if (!pinchZoom || range == null || content.width() <= 0) {
            return false;
        }
        float min = Float.isNaN(visibleXMin) ? range[0] : visibleXMin;
        float max = Float.isNaN(visibleXMax) ? range[1] : visibleXMax;
        float focus = min + (focusPx - content.left) / content.width() * (max - min);
        visibleXMin = Math.max(range[0], focus - (focus - min) / factor);
        visibleXMax = Math.min(range[1], focus + (max - focus) / factor);
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1 && event.getActionMasked() != MotionEvent.ACTION_UP && data != null) {
            highlighted = nearest(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }

    private Entry nearest(float px, float py) {
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(toPxX(e.getX()) - px) + Math.abs(toPxY(e.getY()) - py) / 4f;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                }
            }
        }
        return best;
    }

    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    private float toPxX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toPxY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void textStyle(AxisBase component, float size) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setColor(component.getTextColor());
        paint.setTypeface(component.getTypeface());
    }

    /**
     * Nothing here draws the Description, even when it is enabled; MPAndroidChart draws its text
     * in a corner of the chart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] range = data == null ? null : data.getRange();
        if (range == null) {
            return;
        }
        xMin = Float.isNaN(visibleXMin) ? range[0] : visibleXMin;
        xMax = Float.isNaN(visibleXMax) ? range[1] : visibleXMax;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        // Both y axes share this one range, which is the data's exact minimum and maximum unless
        // the left axis has a custom minimum. MPAndroidChart gives each axis its own range and by
        // default adds space above and below the data.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : range[2];
        yMax = Math.max(range[3], yMin + 1f);
        float pad = Utils.convertDpToPixel(8f);
        float textSize = Utils.convertDpToPixel(10f);
        float lineHeight = textSize * 1.6f;

        // Space for the labels of the y axes, the x axis and the legend
        float yStep = (yMax - yMin) / (axisLeft.getLabelCount() - 1);
        float left = pad;
        float right = getWidth() - pad;
        paint.setTextSize(textSize);
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                continue;
            }
            float widest = 0f;
            for (int i = 0; i < axis.getLabelCount(); i++) {
                widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getFormattedValue(yMin + i * yStep)));
            }
            if (axis == axisLeft) {
                left += widest + pad / 2;
            } else {
                right -= widest + pad / 2;
            }
        }
        int legendRows = legend.isEnabled() ? legendRows(right - left, textSize, null, 0f) : 0;
        float top = pad;
        float bottom = getHeight() - pad - extraBottomOffset;
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += lineHeight;
            } else {
                bottom -= lineHeight;
            }
        }
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += legendRows * lineHeight;
        } else {
            bottom -= legendRows * lineHeight;
        }
        content.set(left, top, right, Math.max(top + 1f, bottom));

        // y axes: grid lines and labels
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            for (int i = 0; i < axis.getLabelCount(); i++) {
                float y = toPxY(yMin + i * yStep);
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setColor(axis.getGridColor());
                    paint.setStrokeWidth(axis.getGridLineWidth());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                textStyle(axis, textSize);
                boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                paint.setTextAlign(outside == (axis == axisLeft) ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = axis == axisLeft ? (outside ? content.left - pad / 2 : content.left + pad / 2)
                        : (outside ? content.right + pad / 2 : content.right - pad / 2);
                canvas.drawText(axis.getValueFormatter().getFormattedValue(yMin + i * yStep), x, y + textSize / 3, paint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(axis.getGridColor());
                float x = axis == axisLeft ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }

        // x axis: grid lines and labels
        if (xAxis.isEnabled()) {
            float step = xAxis.labelStep(xMax - xMin);
            boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float labelY = atTop ? content.top - textSize / 2 : content.bottom + textSize * 1.2f;
            for (float value = xMin; value <= xMax + step / 1000f; value += step) {
                float x = toPxX(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(xAxis.getGridLineWidth());
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                textStyle(xAxis, textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, labelY, paint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getGridColor());
                float y = atTop ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getGridColor());
            canvas.drawRect(content, paint);
        }

        // the lines, clipped to the plot
        int saved = canvas.save();
        canvas.clipRect(content);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = toPxX(e.getX());
                float y = toPxY(e.getY());
                if (first) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (prevX + x) / 2;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                first = false;
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(set.getValueTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : set.getEntries()) {
                    // Values are formatted with the left axis's formatter here; MPAndroidChart
                    // formats them with the data set's own value formatter.
                    canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()), toPxX(e.getX()), toPxY(e.getY()) - pad / 2, paint);
                }
            }
        }
        canvas.restoreToCount(saved);

        // the legend: a square in the line's colour and its label per data set
        if (legend.isEnabled()) {
            float legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                    ? pad : getHeight() - pad - extraBottomOffset - legendRows * lineHeight;
            legendRows(right - left, textSize, canvas, legendTop);
        }

        if (marker != null && highlighted != null) {
            // The marker is drawn without being told the entry; MPAndroidChart calls
            // refreshContent with the entry and its highlight before drawing the marker.
            marker.draw(canvas, toPxX(highlighted.getX()), toPxY(highlighted.getY()));
        }
    }

    /** Lays the legend out in rows of the given width (one row unless word wrap is on), drawing it when canvas is set. */
    private int legendRows(float width, float textSize, Canvas canvas, float top) {
        float square = textSize * 0.8f;
        float x = 0f;
        int rows = 1;
        paint.setTextSize(textSize);
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : data.getDataSets()) {
            String label = set.getLabel() != null ? set.getLabel() : "";
            float itemWidth = square + textSize / 2 + paint.measureText(label) + textSize;
            if (x > 0f && x + itemWidth > width && legend.isWordWrapEnabled()) {
                rows++;
                x = 0f;
            }
            if (canvas != null) {
                float baseline = top + (rows - 1) * textSize * 1.6f + textSize;
                float startX = content.left + x;
                paint.setColor(set.getColor());
                canvas.drawRect(startX, baseline - square, startX + square, baseline, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, startX + square + textSize / 2, baseline, paint);
            }
            x += itemWidth;
        }
        return rows;
    }
}
