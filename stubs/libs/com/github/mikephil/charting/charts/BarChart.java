// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls. Vertical bars at their x values over a left value axis with grid
// lines, x labels below, values over the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws every bar of each set over a left value scale. Unlike MPAndroidChart, the right axis is
 * kept only for callers and is never drawn, taps select nothing, and the scale always gets six
 * evenly spaced labels instead of rounded steps.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private int maxVisibleValueCount = 100;
    private boolean fitBars, pinchZoom, drawBarShadow, drawGridBackground, doubleTapToZoom = true, scaleEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** Values are written over the bars only while there are no more bars than this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean fit) { fitBars = fit; invalidate(); }

    /** Kept for the callers: this stand-in neither zooms nor scrolls. */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawBarShadow(boolean draw) { drawBarShadow = draw; }

    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    private int barCount() {
        int n = 0;
        for (IBarDataSet s : mData.getDataSets()) n += s.getEntryCount();
        return n;
    }

    @Override
    protected boolean isEmpty() { return barCount() == 0; }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (IBarDataSet s : mData.getDataSets()) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                BarEntry e = s.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (yMax == yMin) yMax = yMin + 1;
        float half = mData.getBarWidth() / 2;
        if (fitBars) { xMin -= half; xMax += half; } else { xMin -= 0.5f; xMax += 0.5f; }
        if (xMax == xMin) xMax = xMin + 1;
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        String[] yLabels = new String[6];
        float labelWidth = 0;
        for (int i = 0; i < 6; i++) {
            yLabels[i] = format(yMin + (yMax - yMin) * i / 5);
            labelWidth = Math.max(labelWidth, paint.measureText(yLabels[i]));
        }
        RectF plot = new RectF(area);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) plot.left += labelWidth + dp(6);
        float xLabelHeight = 0;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            xLabelHeight = paint.getFontSpacing();
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) plot.top += xLabelHeight; else plot.bottom -= xLabelHeight;
        }
        paint.setTextSize(dp(10));
        plot.top += paint.getFontSpacing(); // room for the values over the bars
        float yRange = yMax - yMin, xRange = xMax - xMin;
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            for (int i = 0; i < 6; i++) {
                float y = plot.bottom - plot.height() * i / 5;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE0E0E0);
                    paint.setStrokeWidth(1);
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    paint.setColor(axisLeft.getTextColor());
                    canvas.drawText(yLabels[i], plot.left - dp(4), y + paint.getTextSize() / 3, paint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        }
        // MPAndroidChart shows values only while the entry count is below the limit times the x
        // zoom; here the count may equal the limit, and there is no zoom.
        boolean showValues = barCount() <= maxVisibleValueCount;
        float zero = plot.bottom - (0 - yMin) / yRange * plot.height();
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet s : mData.getDataSets()) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                BarEntry e = s.getEntryForIndex(i);
                float left = plot.left + (e.getX() - half - xMin) / xRange * plot.width();
                float right = plot.left + (e.getX() + half - xMin) / xRange * plot.width();
                float top = zero - e.getY() * phaseY / yRange * plot.height();
                paint.setColor(s.getColor(i));
                canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), paint);
                if (showValues && s.isDrawValuesEnabled()) {
                    paint.setColor(s.getValueTextColor());
                    paint.setTextSize(dp(s.getValueTextSize()));
                    canvas.drawText(s.format(e.getY()), (left + right) / 2, Math.min(top, zero) - dp(3), paint);
                }
                if (xLabelHeight > 0) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(dp(xAxis.getTextSize()));
                    float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? plot.top - dp(2) : plot.bottom + xLabelHeight * 0.8f;
                    canvas.drawText(format(e.getX()), (left + right) / 2, y, paint);
                }
            }
        }
    }

    private static String format(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}
