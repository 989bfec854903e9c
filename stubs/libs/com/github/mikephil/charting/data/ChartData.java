// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: holds only
// the members the project calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The series of a chart; the value text settings given here go to every series. */
public abstract class ChartData<S> {
    private final List<S> dataSets;

    protected ChartData(List<S> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<S> getDataSets() { return dataSets; }

    private void each(java.util.function.Consumer<DataSet<?>> action) {
        for (S s : dataSets) if (s instanceof DataSet) action.accept((DataSet<?>) s);
    }

    public void setDrawValues(boolean draw) { each(s -> s.setDrawValues(draw)); }

    public void setValueTextSize(float size) { each(s -> s.setValueTextSize(size)); }

    public void setValueTextColor(int color) { each(s -> s.setValueTextColor(color)); }

    public void setValueFormatter(ValueFormatter formatter) { each(s -> s.setValueFormatter(formatter)); }
}
