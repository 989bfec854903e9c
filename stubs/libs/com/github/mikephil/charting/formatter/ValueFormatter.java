// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls.
package com.github.mikephil.charting.formatter;

/** Turns a value into the text drawn for it. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
