/*
 * Shows an about screen whose title is set in code and whose version line comes from the installed
 * package's versionName; tapping the left title view closes it. onCreate sets the layout before
 * the three hooks run, because initView looks up the views that initData and setViewData later
 * write to.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // Asks the package manager about the app's own package; on NameNotFoundException the
            // trace is printed and the version view keeps whatever text the layout gave it.
            mTvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("关于我们");
    }

    @Override
    public void onClick(View v) {
        // Only the left title view has this listener, so any click here closes the screen.
        finish();
    }
}
