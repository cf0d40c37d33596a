// Stand-in for MPAndroidChart's Highlight: which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int dataSetIndex;
    private final int entryIndex;

    public Highlight(int dataSetIndex, int entryIndex) {
        this.dataSetIndex = dataSetIndex;
        this.entryIndex = entryIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getEntryIndex() {
        return entryIndex;
    }
}
