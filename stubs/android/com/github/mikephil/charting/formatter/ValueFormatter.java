// Stand-in for MPAndroidChart's ValueFormatter (no registry serves MPAndroidChart): turns an axis value
// into its label. The default prints the number; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("#.##").format(value);
    }
}
