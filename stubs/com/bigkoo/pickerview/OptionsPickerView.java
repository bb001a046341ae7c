/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry here serves: only the members this project calls. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView {
    private final Dialog mDialog;
    private final NumberPicker mWheel;
    private final OnOptionsSelectListener mListener;

    private OptionsPickerView(Builder builder) {
        Context context = builder.mContext;
        mListener = builder.mListener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View custom = LayoutInflater.from(context).inflate(builder.mLayoutRes, root, false);
        root.addView(custom);
        builder.mCustomListener.customLayout(custom);
        View divider = new View(context);
        divider.setBackgroundColor(builder.mDividerColor);
        root.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mWheel = new NumberPicker(context);
        root.addView(mWheel);
        // Always builds a Dialog and only moves it to the bottom when isDialog is false; in that
        // mode the library instead attaches its view to the activity's content view.
        mDialog = new Dialog(context);
        mDialog.setContentView(root);
        if (!builder.mIsDialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setPicker(List<String> items) {
        mWheel.setMinValue(0);
        mWheel.setMaxValue(items.size() - 1);
        mWheel.setDisplayedValues(items.toArray(new String[items.size()]));
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void returnData() {
        mListener.onOptionsSelect(mWheel.getValue(), 0, 0, mWheel);
    }

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private int mLayoutRes;
        private CustomListener mCustomListener;
        private int mDividerColor;
        private boolean mIsDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            mLayoutRes = res;
            mCustomListener = listener;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            mDividerColor = dividerColor;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            mIsDialog = isDialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
