/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the members this project calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Extends a plain View and draws only bars scaled to the tallest y, the set labels and the
 * description. The library's chart also draws axes, grid lines and a legend, and it shows a
 * no-data message where this draws nothing.
 */
public class BarChart extends View {
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setData(BarData data) {
        mData = data;
    }

    public BarData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float textHeight = mPaint.getTextSize() * 1.5f;
        float slot = getWidth() / (maxX - minX + 1);
        float bottom = getHeight() - textHeight;
        for (BarDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            for (BarEntry entry : set.getValues()) {
                float left = (entry.getX() - minX) * slot + slot * 0.1f;
                float top = bottom - (bottom - textHeight) * entry.getY() / maxY;
                canvas.drawRect(left, top, left + slot * 0.8f, bottom, mPaint);
            }
            canvas.drawText(set.getLabel(), 0, getHeight() - mPaint.descent(), mPaint);
        }
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth(), getHeight() - mPaint.descent(), mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
