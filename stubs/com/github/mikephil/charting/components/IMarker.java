// Stand-in for MPAndroidChart 3.0.x IMarker: what the chart draws at the highlighted point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {

    /** Called before draw with the highlighted entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point at (posX, posY) in pixels. */
    void draw(Canvas canvas, float posX, float posY);
}
