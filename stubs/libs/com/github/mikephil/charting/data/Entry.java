// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls.
package com.github.mikephil.charting.data;

public class Entry {
    private float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
