// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    boolean drawAxisLine = true, drawGridLines = true, drawLabels = true;

    AxisBase() {
        setTextColor(Color.DKGRAY);
    }

    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }

    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }

    public void setDrawLabels(boolean draw) { drawLabels = draw; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }
}
