/*
 * A horizontal scroll view whose single LinearLayout child holds one view per adapter item, all
 * created at once with no recycling.
 */
package com.zenroro.tu.shijie01.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向滚动列表
 */
public class HorizontalListView extends HorizontalScrollView {

    private LinearLayout mLinearLayout;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinearLayout = new LinearLayout(context);
        addView(mLinearLayout);
    }

    public void setAdapter(ListAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Views are appended and children from an earlier call are not removed. The adapter is
            // not observed, so later data changes are not shown.
            mLinearLayout.addView(adapter.getView(i, null, mLinearLayout));
        }
    }
}
