/*
 * Full-screen photo viewer: onCreate reads the "user_id" and "image_id" extras, and initData
 * builds the photo address from them and loads it into the ImageView with Glide. setStatusBar
 * replaces the base class's status-bar setup with StatusBarUtil's image-view variant.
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
 * 查看图片页面
 */
public class ImageActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mIv_image;
    private String mUser_id;
    private String mImage_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        mImage_id = getIntent().getStringExtra("image_id");
        mUser_id = getIntent().getStringExtra("user_id");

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
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initData() {
        // thumbnail(0.5f) has Glide show the same image at half size until the full one arrives; a
        // missing id puts the text "null" into the path.
        Glide.with(this)
                .load("https://photo.tuchong.com/" + mUser_id + "/f/" + mImage_id + ".jpg")
                .thumbnail(0.5f)
                .into(mIv_image);
    }

    @Override
    protected void setViewData() {

    }

}
