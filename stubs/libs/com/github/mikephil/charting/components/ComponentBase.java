// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Shared by the chart parts: shown or not, text size (dp) and text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { textSize = size; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }
}
