/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry here serves: only the members this project calls. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Dialog mDialog;

    private TimePickerView(Builder builder) {
        Context context = builder.mContext;
        final OnTimeSelectListener listener = builder.mListener;
        // Uses the platform DatePicker and TimePicker in place of the library's wheels, showing
        // each one when any of its flags in the type array is set.
        final DatePicker datePicker = new DatePicker(context);
        final TimePicker timePicker = new TimePicker(context);
        datePicker.setVisibility(builder.mType[0] || builder.mType[1] || builder.mType[2] ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(builder.mType[3] || builder.mType[4] ? View.VISIBLE : View.GONE);
        Button cancel = new Button(context);
        cancel.setText(builder.mCancelText);
        cancel.setTextColor(builder.mCancelColor);
        final Button submit = new Button(context);
        submit.setText(builder.mSubmitText);
        submit.setTextColor(builder.mSubmitColor);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(datePicker);
        root.addView(timePicker);
        mDialog = new Dialog(context);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.mOutSideCancelable);
        if (!builder.mIsDialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Seconds are always 0 and the listener is called without a null check, whereas
                // the library reads seconds from its wheel and skips a null listener.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                listener.onTimeSelect(calendar.getTime(), submit);
                mDialog.dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private boolean[] mType;
        private String mCancelText;
        private String mSubmitText;
        private int mSubmitColor;
        private int mCancelColor;
        private boolean mOutSideCancelable;
        private boolean mIsDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setType(boolean[] type) {
            mType = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            mSubmitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            mSubmitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            mCancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            mOutSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            mIsDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
