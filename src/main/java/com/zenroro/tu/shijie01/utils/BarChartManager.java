/*
 * Wraps a BarChart. setDescription changes its description text, and showBarChart pairs the x and
 * y values into entries, puts them in one colored data set and replaces the chart's data. Both
 * methods end with invalidate so the chart redraws.
 */
package com.zenroro.tu.shijie01.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图管理
 */
public class BarChartManager {
    private BarChart mBarChart;

    public BarChartManager(BarChart barChart) {
        mBarChart = barChart;
    }

    public void setDescription(String str) {
        mBarChart.getDescription().setText(str);
        mBarChart.invalidate();
    }

    public void showBarChart(List<Float> xAxisValues, List<Float> yAxisValues, String label, int color) {
        List<BarEntry> entries = new ArrayList<>();
        // Loops over the x list, so the y list must be at least as long; extra y values are
        // ignored. For example, x [1, 2] and y [5, 7] give bars (1, 5) and (2, 7).
        for (int i = 0; i < xAxisValues.size(); i++) {
            entries.add(new BarEntry(xAxisValues.get(i), yAxisValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, label);
        barDataSet.setColor(color);
        // Replaces any earlier data instead of adding a second set.
        mBarChart.setData(new BarData(barDataSet));
        mBarChart.invalidate();
    }
}
