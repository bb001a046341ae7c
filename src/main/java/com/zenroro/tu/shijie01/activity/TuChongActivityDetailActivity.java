/*
 * Builds a tag page address from the "ID" extra and passes it to MyWebActivity2 as the "url"
 * extra.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;

/**
 * 图虫标签详情页面
 */
public class TuChongActivityDetailActivity extends MyWebActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Written before super.onCreate so the parent reads the rewritten extra; a missing "ID"
        // puts the text "null" into the path.
        getIntent().putExtra("url", "https://tuchong.com/tags/" + getIntent().getStringExtra("ID") + "/");
        super.onCreate(savedInstanceState);
    }
}
