/*
 * Shows one joke's body, passed as HTML in the "content" intent extra, under a fixed title, and
 * finishes when the left title text is tapped. onCreate reads the extra before initData, because
 * initData renders it.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;

public class JokeNewsActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mContent;
    private TextView mTvcontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke_news);
        mContent = getIntent().getStringExtra("content");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvcontent = (TextView) findViewById(R.id.tv_content);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Html.fromHtml turns the markup into styled text, so tags in the extra show up as
        // formatting rather than as literal characters.
        mTvcontent.setText(Html.fromHtml(mContent));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("趣闻详情");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
