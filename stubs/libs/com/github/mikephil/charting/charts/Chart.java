// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls. Base of the chart views: data, description, legend, offsets,
// the Y animation, and the legend / description drawing shared by the charts.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Lays out the offsets, description and legend, then hands the remaining area to a subclass. Taps
 * reach the listener only where a subclass handles them, so unlike MPAndroidChart a bar chart
 * never reports a selected value.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected OnChartValueSelectedListener selectionListener;
    protected final float density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float phaseY = 1f;
    private float offLeft, offTop, offRight, offBottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    protected float dp(float value) {
        return value * density;
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Extra space (dp) around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
        invalidate();
    }

    /** Grows the values from 0 to their size over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected abstract boolean isEmpty();

    /** Draws the chart into the area left after offsets, legend and description. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft() + dp(offLeft), getPaddingTop() + dp(offTop),
                getWidth() - getPaddingRight() - dp(offRight), getHeight() - getPaddingBottom() - dp(offBottom));
        // MPAndroidChart shows this text only when no data is set at all; here a data set with no
        // entries gets it too.
        if (mData == null || isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", area.centerX(), area.centerY(), paint);
            return;
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), area.right, area.bottom - paint.descent(), paint);
            area.bottom -= paint.getFontSpacing();
        }
        // Only entries given through setCustom are drawn. MPAndroidChart builds entries from the
        // data sets when none are set, so here a chart with no custom entries has no legend.
        if (legend.isEnabled() && !legend.getEntries().isEmpty()) drawLegend(canvas, area);
        drawChart(canvas, area);
    }

    /** Lays the legend out in rows (wrapping at the width) at the top or bottom, and takes its height off area. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<LegendEntry> entries = legend.getEntries();
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float space = dp(legend.getXEntrySpace()), line = paint.getFontSpacing() * 1.2f;
        float[] widths = new float[entries.size()];
        for (int i = 0; i < widths.length; i++) {
            LegendEntry e = entries.get(i);
            widths[i] = dp(e.formSize) + dp(4) + paint.measureText(e.label == null ? "" : e.label);
        }
        // rows: break before an entry that would pass the right edge
        int rows = 1;
        float x = 0;
        for (float w : widths) {
            if (x > 0 && x + w > area.width()) { rows++; x = 0; }
            x += w + space;
        }
        legend.mNeededHeight = rows * line;
        // Any alignment but TOP, CENTER included, puts the legend at the bottom, and orientation,
        // drawInside and the dash effect are ignored; MPAndroidChart honours each of them.
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? area.top : area.bottom - legend.mNeededHeight;
        if (top) area.top += legend.mNeededHeight;
        else area.bottom -= legend.mNeededHeight;
        int i = 0;
        while (i < entries.size()) {
            int end = i;
            float rowWidth = 0;
            while (end < entries.size() && (end == i || rowWidth + widths[end] <= area.width())) rowWidth += widths[end++] + space;
            rowWidth -= space;
            Legend.LegendHorizontalAlignment h = legend.getHorizontalAlignment();
            x = h == Legend.LegendHorizontalAlignment.LEFT ? area.left
                    : h == Legend.LegendHorizontalAlignment.RIGHT ? area.right - rowWidth : area.centerX() - rowWidth / 2;
            float baseline = y + line * 0.75f;
            for (; i < end; i++) {
                LegendEntry e = entries.get(i);
                float size = dp(e.formSize), mid = baseline - paint.getTextSize() / 3;
                paint.setColor(e.formColor);
                if (e.form == Legend.LegendForm.LINE) {
                    paint.setStrokeWidth(Math.max(dp(e.formLineWidth), 1));
                    canvas.drawLine(x, mid, x + size, mid, paint);
                } else if (e.form == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + size / 2, mid, size / 2, paint);
                } else {
                    canvas.drawRect(x, mid - size / 2, x + size, mid + size / 2, paint);
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText(e.label == null ? "" : e.label, x + size + dp(4), baseline, paint);
                x += widths[i] + space;
            }
            y += line;
        }
    }
}
