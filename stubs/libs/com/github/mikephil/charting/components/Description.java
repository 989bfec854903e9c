// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls.
package com.github.mikephil.charting.components;

/** Text drawn in the lower right corner of the chart. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
