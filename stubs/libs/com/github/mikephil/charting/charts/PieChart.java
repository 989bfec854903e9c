// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls. Slices from the top, clockwise, sized by value; a hole with the
// centre text; a tap selects a slice (it moves out) or clears the selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the first data set's slices and the centre text, and selects a slice on tap. Unlike
 * MPAndroidChart it never rotates on drag, whatever isRotationEnabled says, and
 * setDrawSlicesUnderHole has no effect.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f, transparentCircleRadius = 55f;
    private CharSequence centerText = "";
    private boolean drawSlicesUnderHole, usePercentValues, rotationEnabled = true, drawEntryLabels = true;
    private int selected = -1;
    private float cx, cy, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; invalidate(); }

    /** Radius (percent) of the half-transparent ring around the hole; at or below the hole none shows. */
    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; invalidate(); }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }

    public void setDrawSlicesUnderHole(boolean under) { drawSlicesUnderHole = under; }

    /** Values drawn as their percentage of the total. */
    public void setUsePercentValues(boolean percent) { usePercentValues = percent; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setDrawEntryLabels(boolean draw) { drawEntryLabels = draw; }

    private PieDataSet set() { return mData.getDataSet(); }

    private float total() {
        float sum = 0;
        for (int i = 0; i < set().getEntryCount(); i++) sum += Math.abs(set().getEntryForIndex(i).getValue());
        return sum;
    }

    @Override
    protected boolean isEmpty() { return mData.getDataSets().isEmpty() || set() == null || total() <= 0; }

    @Override
    public void setData(PieData data) {
        selected = -1;
        super.setData(data);
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = set();
        float shift = dp(set.getSelectionShift());
        cx = area.centerX();
        cy = area.centerY();
        radius = Math.min(area.width(), area.height()) / 2 - shift;
        float total = total(), angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float dx = i == selected ? (float) Math.cos(mid) * shift : 0, dy = i == selected ? (float) Math.sin(mid) * shift : 0;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy), angle, sweep, true, paint);
            angle += sweep;
        }
        float hole = radius * holeRadius / 100f;
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(0x64FFFFFF);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (hole > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        drawTexts(canvas, set, total, hole);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float total, float hole) {
        paint.setTextAlign(Paint.Align.CENTER);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            // Outside values get no connecting lines here, unlike MPAndroidChart, which draws
            // value lines out to them.
            float r = outside ? radius * 1.1f : (radius + hole) / 2;
            float x = cx + (float) Math.cos(mid) * r, y = cy + (float) Math.sin(mid) * r;
            String text = "";
            if (set.isDrawValuesEnabled()) text = set.format(usePercentValues ? e.getValue() / total * 100f : e.getValue());
            // Entry labels share the value's text colour and size and sit on one line with the
            // value; MPAndroidChart gives them their own colour, white by default, and their own
            // size.
            if (drawEntryLabels && e.getLabel() != null) text = text.isEmpty() ? e.getLabel() : e.getLabel() + " " + text;
            if (text.isEmpty()) continue;
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            canvas.drawText(text, x, y, paint);
        }
        String[] lines = centerText.toString().split("\n");
        paint.setColor(Color.BLACK);
        paint.setTextSize(dp(12));
        float step = paint.getFontSpacing(), y = cy - step * (lines.length - 1) / 2 + paint.getTextSize() / 3;
        for (String line : lines) {
            canvas.drawText(line, cx, y, paint);
            y += step;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return mData != null;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || mData == null || isEmpty()) return true;
        float dx = event.getX() - cx, dy = event.getY() - cy;
        double dist = Math.hypot(dx, dy);
        int hit = -1;
        if (dist <= radius && dist >= radius * holeRadius / 100f) {
            float a = (float) Math.toDegrees(Math.atan2(dy, dx));
            a = ((a - 270f) % 360f + 360f) % 360f; // clockwise from the top
            float total = total(), start = 0;
            for (int i = 0; i < set().getEntryCount() && hit < 0; i++) {
                start += Math.abs(set().getEntryForIndex(i).getValue()) / total * 360f;
                if (a < start) hit = i;
            }
        }
        selected = hit == selected ? -1 : hit;
        invalidate();
        if (selectionListener != null) {
            if (selected < 0) selectionListener.onNothingSelected();
            else {
                PieEntry e = set().getEntryForIndex(selected);
                selectionListener.onValueSelected(e, new Highlight(selected, e.getValue(), 0));
            }
        }
        return true;
    }
}
