/*
 * Same viewer as ImageActivity, but the full image address arrives ready-made in the "url" extra
 * and is passed to Glide unchanged in initData.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.utils.StatusBarUtil;

/**
 * 按传入的链接查看图片
 */
public class ImageActivity2 extends BaseActivity implements View.OnClickListener {
    private ImageView mIv_image;
    private String mURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        mURL = getIntent().getStringExtra("url");

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mIv_image = (ImageView) findViewById(R.id.iv_image);

    }

    @Override
    protected void setStatusBar() {
        // Overrides the base status-bar hook as ImageActivity does, passing null as the second
        // argument.
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initData() {
        // thumbnail(0.1f) shows a one-tenth-size version of the image while the full one loads.
        Glide.with(this)
                .load(mURL)
                .thumbnail(0.1f)
                .into(mIv_image);
    }

    @Override
    protected void setViewData() {

    }

}
