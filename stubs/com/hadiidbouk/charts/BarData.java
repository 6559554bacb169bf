/* Stand-in for com.hadiidbouk.charts.BarData (ChartProgressBar, not served): one bar: its title, value and the text shown above it. */
package com.hadiidbouk.charts;

public class BarData {
    final String barTitle;
    final float barValue;
    final String pinText;

    public BarData(String barTitle, float barValue, String pinText) {
        this.barTitle = barTitle;
        this.barValue = barValue;
        this.pinText = pinText;
    }
}
