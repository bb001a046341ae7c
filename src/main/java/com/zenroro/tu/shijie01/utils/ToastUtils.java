/*
 * Shows at most one short toast at a time, because each new message cancels the previous one
 * first.
 */
package com.zenroro.tu.shijie01.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 只显示一个的Toast
 */
public class ToastUtils {
    private static Toast mToast;

    public static void showMyToast(Context context, String text) {
        cancelMyToast();
        // The application context is used so the static field never keeps an activity alive.
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void cancelMyToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
