package app.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Labels of the price chart's time axis: the x value is a time in milliseconds, shown as month and
 * year in the given language ("tr" or "en").
 */
public final class DateAxisFormatter extends ValueFormatter {
    public final LineChart chart;
    private final SimpleDateFormat format;

    public DateAxisFormatter(LineChart chart, String languageTag) {
        this.chart = chart;
        this.format = new SimpleDateFormat("MMM yy", Locale.forLanguageTag(languageTag));
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(new Date((long) value));
    }
}
