/*
 * Draws a grey dashed line through the middle of the view along its longer side. The constructor
 * sizes the stroke and dashes from the screen density, and onDraw only chooses the direction.
 */
package com.app.baseProduct.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed divider line drawn along the longer side of the view, through its middle.
 */
public class DividerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFCCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide but never under 1 px, and the dashes are 4 dp on and 3 dp off.
        paint.setStrokeWidth(Math.max(1f, density));
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A square or wider view gets the horizontal line.
        if (height > width) {
            canvas.drawLine(width / 2f, 0, width / 2f, height, paint);
        } else {
            canvas.drawLine(0, height / 2f, width, height / 2f, paint);
        }
    }
}
