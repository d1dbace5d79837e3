// Stand-in for MPAndroidChart's Description (no registry serves MPAndroidChart): the chart's caption,
// which the app only switches off; it holds no text of its own.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
