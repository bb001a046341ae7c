/*
 * Shows a list of jokes chosen by the "type" intent extra. initData picks a local JSON file for
 * that type, parses it into a JokeListBean and hands its result list to a JokeAdapter on the
 * ListView, while setViewData sets the matching title. onCreate must call initView before initData
 * and setViewData, because both use the views found there. Tapping the left title text closes the
 * screen.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.adapter.JokeAdapter;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.bean.JokeListBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;

import java.util.List;

public class JokeActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mType;
    private ListView mList_view;
    /**
     * Rows shown by the list; set once in initData from the parsed bean and passed to the adapter.
     */
    private List<JokeListBean.ResultBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mList_view = (ListView) findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jokeName = "";
        // Only "1" and "2" choose a file. mType must be non-null, because a switch on a null
        // String throws NullPointerException.
        switch (mType){
            case "1":
                jokeName = "笑话幽默笑话.json";
                break;
            case "2":
                jokeName = "笑话囧人糗事.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jokeName);
        JokeListBean bean = LocalJsonUtils.JsonToObject(json, JokeListBean.class);
        mItems = bean.result;
        JokeAdapter adapter  = new JokeAdapter(this, mItems);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Same type mapping as initData, so the title always matches the file that was loaded.
        switch (mType){
            case "1":
                mTvTitleDesc.setText("幽默笑话");
                break;
            case "2":
                mTvTitleDesc.setText("囧人糗事");
                break;
        }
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
