/*
 * Colors the status bar, or makes it transparent and lays the content out beneath it. In the
 * transparent case a chosen view can be pushed down by the status bar height so it is not covered.
 * The fragment variant does exactly the same as the activity one.
 */
package com.zenroro.tu.shijie01.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds itself, otherwise the color set next is
        // not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 图片延伸到状态栏，needOffsetView 向下偏移状态栏的高度
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setColor(activity, Color.TRANSPARENT);
        // These flags let the layout extend under the transparent status bar while keeping the
        // insets stable.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            // The height comes from the platform's status_bar_height dimension, looked up by name.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // The height is added to the existing margin, so each call on the same view shifts it
            // down once more.
            layoutParams.topMargin += activity.getResources().getDimensionPixelSize(resourceId);
        }
    }

    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparentForImageView(activity, needOffsetView);
    }
}
