/*
 * Builds a settings screen with a back title and two rows. The sign row opens EditTextActivity
 * with a "type" extra of "2", and the feedback row opens FeedBackActivity. Neither row finishes
 * this screen, so returning from either lands back here.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
        // The rows are not kept in fields; they only need a listener, and onClick tells them apart
        // by id.
        findViewById(R.id.ll_sign).setOnClickListener(this);
        findViewById(R.id.ll_feedback).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_sign:
                Intent intent = new Intent(this, EditTextActivity.class);
                // The value is put as the String "2", not an int, so the receiving screen must
                // read it with getStringExtra.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }
    }
}
