/*
 * Asks for runtime permissions and reports the outcome to a listener. requestPermissions answers
 * at once when everything is already granted. Otherwise it keeps the request code and listener in
 * static fields and asks the system, and onRequestPermissionsResult must later be fed the result
 * before the listener is called. Only one pending request is tracked, so a newer call replaces an
 * older listener.
 */
package com.zenroro.tu.shijie01.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请，结果由BaseActivity转交
 */
public class XPermission {
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
            }
        }
        // When nothing is missing, the listener is called synchronously, no system dialog appears,
        // and the static fields keep their old values.
        if (deniedList.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            mRequestCode = requestCode;
            mOnPermissionListener = listener;
            // Only the permissions that are not yet granted are requested.
            ActivityCompat.requestPermissions(activity, deniedList.toArray(new String[deniedList.size()]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Results carrying another request code, or arriving when no request is pending, are
        // ignored.
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        OnPermissionListener listener = mOnPermissionListener;
        // The listener is cleared before it runs, so a repeated result for the same code is
        // ignored.
        mOnPermissionListener = null;
        // An empty result array, as for an interrupted request, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * Shows an informational dialog naming the missing permission and why it is needed; its only
     * button just closes the dialog.
     */
    public static void showTipsDialog(Context context, String name, String desc) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少" + name + "权限，" + desc + "，请前往设置打开权限。")
                .setPositiveButton("确定", null)
                .show();
    }
}
