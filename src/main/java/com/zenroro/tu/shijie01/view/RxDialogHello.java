/*
 * A title-less greeting dialog with a text line, a head image loaded by Glide from a URL, and
 * three text buttons whose click handlers the caller sets. The dialog itself closes nothing on
 * click, so any dismissal must come from the supplied listeners.
 */
package com.zenroro.tu.shijie01.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenroro.tu.shijie01.R;

/**
 * 打招呼对话框
 */
public class RxDialogHello extends Dialog {

    private ImageView mIvHead;
    private TextView mTvContent;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;

    public RxDialogHello(Context context) {
        super(context);
        // The title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hello);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setheadImage(String url) {
        // Glide loads asynchronously, so the image may appear after the dialog is already showing.
        Glide.with(getContext()).load(url).into(mIvHead);
    }

    public void setTv1Listener(View.OnClickListener listener) {
        mTv1.setOnClickListener(listener);
    }

    public void setTv2Listener(View.OnClickListener listener) {
        mTv2.setOnClickListener(listener);
    }

    public void setTv3Listener(View.OnClickListener listener) {
        mTv3.setOnClickListener(listener);
    }
}
