// Stand-in for MPAndroidChart 3.0.x LineChart: keeps the LineData, x axis and marker it is given so they
// can be read back, and draws each data set as a plain polyline in its colour. A tap highlights the
// entry nearest to it, and the marker (if one is set) is drawn at the highlighted entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private IMarker marker;
    private Highlight highlighted;

    // value range of the data, set by computeRange()
    private float minX, maxX, minY, maxY;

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
        highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        invalidate();
    }

    public IMarker getMarker() {
        return marker;
    }

    /** Highlights the entry at h's x in h's data set; null clears the highlight. */
    public void highlightValue(Highlight h) {
        highlighted = h;
        invalidate();
    }

    /** The highlighted values, or null when nothing is highlighted. */
    public Highlight[] getHighlighted() {
        return highlighted == null ? null : new Highlight[]{highlighted};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        // A tap always highlights the nearest entry and never clears the highlight, unlike
        // MPAndroidChart, where tapping the highlighted entry again removes it and dragging also
        // moves the highlight.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightValue(nearest(event.getX()));
        }
        return true;
    }

    /** The entry whose x lies nearest to pixel x, over all data sets. */
    private Highlight nearest(float touchX) {
        computeRange();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(pixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = 0f;
        maxY = -Float.MAX_VALUE;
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
    }

    private float pixelX(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float spanX = maxX > minX ? maxX - minX : 1f;
        return getPaddingLeft() + (x - minX) / spanX * width;
    }

    private float pixelY(float y) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float spanY = maxY > minY ? maxY - minY : 1f;
        return getPaddingTop() + (1f - (y - minY) / spanY) * height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, where MPAndroidChart draws its no-data text in the
        // middle of the view.
        if (data == null) {
            return;
        }
        computeRange();
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Only straight lines between entries are drawn, with a width of one density unit. The
        // data set's fill, the x axis formatter, axes, grid and entry circles are ignored, all of
        // which MPAndroidChart draws.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            linePaint.setColor(set.getColor());
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry a = set.getEntryForIndex(j - 1);
                Entry b = set.getEntryForIndex(j);
                canvas.drawLine(pixelX(a.getX()), pixelY(a.getY()), pixelX(b.getX()), pixelY(b.getY()), linePaint);
            }
        }
        if (marker != null && highlighted != null && highlighted.getDataSetIndex() < data.getDataSetCount()) {
            LineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e.getX() == highlighted.getX()) {
                    marker.refreshContent(e, highlighted);
                    marker.draw(canvas, pixelX(e.getX()), pixelY(e.getY()));
                    break;
                }
            }
        }
    }
}
