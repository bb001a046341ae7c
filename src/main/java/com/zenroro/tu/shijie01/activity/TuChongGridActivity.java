/*
 * Shows one of nine photo categories as a grid, read from a bundled JSON file chosen by the "type"
 * extra ("1" to "9"). initData maps the code to a file name, parses it through LocalJsonUtils into
 * a TuChongListBean and keeps its post_list in mItems for the adapter and the click handler.
 * setViewData maps the same code to the page title. Tapping a cell passes that post's image list
 * on to TuChongDetailActivity.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.adapter.TuChongGridAdapter2;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.bean.TuChongListBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;

import java.io.Serializable;
import java.util.List;

public class TuChongGridActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mGrid_view;
    private String mType;
    private List<TuChongListBean.PostListBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuchong_grid);
        // mType must be set before initData and setViewData run; a missing extra leaves it null,
        // and a switch on a null String throws NullPointerException.
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mGrid_view = (GridView) findViewById(R.id.grid_view);

        mTvTitleLeft.setOnClickListener(this);

        mGrid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid positions match mItems because the adapter is built from the same list.
                TuChongListBean.PostListBean bean = mItems.get(i);
                Intent intent = new Intent(TuChongGridActivity.this, TuChongDetailActivity.class);
                // The cast succeeds only if the list object is Serializable at runtime; otherwise
                // it throws ClassCastException.
                intent.putExtra("list", (Serializable) bean.images);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String fileName = "";
        // Any code outside "1" to "9" leaves fileName empty, and what getJson returns for that
        // depends on LocalJsonUtils.
        switch (mType) {
            case "1":
                fileName = "图虫旅行.json";
                break;
            case "2":
                fileName = "图虫建筑.json";
                break;
            case "3":
                fileName = "图虫美食.json";
                break;
            case "4":
                fileName = "图虫静物.json";
                break;
            case "5":
                fileName = "图虫宠物.json";
                break;
            case "6":
                fileName = "图虫风光.json";
                break;
            case "7":
                fileName = "图虫人像.json";
                break;
            case "8":
                fileName = "图虫人文.json";
                break;
            case "9":
                fileName = "图虫黑白.json";
                break;

        }
        String json = LocalJsonUtils.getJson(this, fileName);
        TuChongListBean bean = LocalJsonUtils.JsonToObject(json, TuChongListBean.class);
        // mItems is kept in a field so the click listener can look up the tapped post.
        mItems = bean.post_list;
        TuChongGridAdapter2 adapter = new TuChongGridAdapter2(this, mItems);
        mGrid_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // The cases must match the ones in initData so the title names the file that was loaded.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("旅行");
                break;
            case "2":
                mTvTitleDesc.setText("建筑");
                break;
            case "3":
                mTvTitleDesc.setText("美食");
                break;
            case "4":
                mTvTitleDesc.setText("静物");
                break;
            case "5":
                mTvTitleDesc.setText("宠物");
                break;
            case "6":
                mTvTitleDesc.setText("风光");
                break;
            case "7":
                mTvTitleDesc.setText("人像");
                break;
            case "8":
                mTvTitleDesc.setText("人文");
                break;
            case "9":
                mTvTitleDesc.setText("黑白");
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Only the left title view is registered with this listener.
        switch (view.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
        }
    }
}
