package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data;

/** The indicator's state shared by drawing and animation: dot count and the selected position. */
public class Indicator {
    private int count;
    private int selectedPosition;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
