// Stand-in for MPAndroidChart 3.0.x LineChart: keeps the LineData and x axis it is given so they can be read back,
// and draws each data set as a plain polyline in its colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            linePaint.setColor(set.getColor());
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry a = set.getEntryForIndex(j - 1);
                Entry b = set.getEntryForIndex(j);
                canvas.drawLine(
                        getPaddingLeft() + (a.getX() - minX) / spanX * width,
                        getPaddingTop() + (1f - (a.getY() - minY) / spanY) * height,
                        getPaddingLeft() + (b.getX() - minX) / spanX * width,
                        getPaddingTop() + (1f - (b.getY() - minY) / spanY) * height,
                        linePaint);
            }
        }
    }
}
