package com.evlator.merchant.module.merchant.account.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.evlator.merchant.module.merchant.account.bean.ReportBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the report points to a line chart: point i is (i, value) and the x axis labels i with its
 * trade date. The fill and the marker apply to the line shown last by showLineChart.
 */
public class LineChartManager {

    private final LineChart lineChart;

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    /** Shows one line named name in color; a null list shows an empty line. */
    public void showLineChart(List<ReportBean> data, String name, int color) {
        final List<String> labels = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                ReportBean bean = data.get(i);
                labels.add(bean.getTradeDate());
                entries.add(new Entry(i, bean.getValue()));
            }
        }
        lineChart.getXAxis().setValueFormatter((value, axis) -> {
            int index = Math.round(value);
            return index >= 0 && index < labels.size() ? labels.get(index) : "";
        });
        LineDataSet dataSet = new LineDataSet(entries, name);
        dataSet.setColor(color);
        lineChart.setData(new LineData(dataSet));
    }

    /** Fills the area under the line with drawable; does nothing before showLineChart. */
    public void setChartFillDrawable(Drawable drawable) {
        LineData data = lineChart.getData();
        if (data != null && data.getDataSetCount() > 0) {
            LineDataSet dataSet = data.getDataSetByIndex(0);
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /** A tapped point then shows its trade date and "line name：value" in a bubble above it. */
    public void setMarkerView(Context context) {
        lineChart.setMarker(new ReportMarker(context, lineChart));
    }

    /**
     * The bubble over a highlighted point: the x axis label of the point and the line's name with
     * its value.
     */
    private static class ReportMarker implements IMarker {

        private final LineChart chart;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final DecimalFormat valueFormat = new DecimalFormat("0.##");
        private final float padding;
        private String dateLine = "";
        private String valueLine = "";

        ReportMarker(Context context, LineChart chart) {
            this.chart = chart;
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    context.getResources().getDisplayMetrics()));
            bubblePaint.setColor(Color.parseColor("#B3000000"));
            padding = 6 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            IAxisValueFormatter formatter = chart.getXAxis().getValueFormatter();
            dateLine = formatter != null ? formatter.getFormattedValue(e.getX(), chart.getXAxis()) : valueFormat.format(e.getX());
            String name = chart.getData().getDataSetByIndex(highlight.getDataSetIndex()).getLabel();
            valueLine = (name != null ? name + "：" : "") + valueFormat.format(e.getY());
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            float lineHeight = textPaint.getFontSpacing();
            float width = Math.max(textPaint.measureText(dateLine), textPaint.measureText(valueLine)) + 2 * padding;
            float height = 2 * lineHeight + 2 * padding;
            // above the point, kept inside the chart
            float left = Math.max(0, Math.min(posX - width / 2, chart.getWidth() - width));
            float top = posY - height - padding >= 0 ? posY - height - padding : posY + padding;
            canvas.drawRoundRect(new RectF(left, top, left + width, top + height), padding, padding, bubblePaint);
            float baseline = top + padding - textPaint.ascent();
            canvas.drawText(dateLine, left + padding, baseline, textPaint);
            canvas.drawText(valueLine, left + padding, baseline + lineHeight, textPaint);
        }
    }
}
