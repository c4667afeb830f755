// Stand-in for MPAndroidChart 3.0.x XAxis: the chart's x axis (its labels come from the AxisBase formatter).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
