/*
 * Abstract binding exposing a layout's LineChart as a final public field; it binds no model and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class PriceChartBinding extends ViewDataBinding {
    public static final int noId = 0;

    public final LineChart chart;

    public PriceChartBinding(Object bindingComponent, View root, LineChart lineChart) {
        super(bindingComponent, root, 0);
        this.chart = lineChart;
    }
}
