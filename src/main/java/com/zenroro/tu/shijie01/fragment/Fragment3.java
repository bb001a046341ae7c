/*
 * Shows popular posts from a bundled JSON file in a grid and, on tap, opens a detail screen
 * carrying that post's image list. initData fills mItems and binds the grid adapter to it, and the
 * click handler reads the same list by position.
 */
package com.zenroro.tu.shijie01.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.TuChongDetailActivity;
import com.zenroro.tu.shijie01.adapter.TuChongGridAdapter3;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.bean.TuChongListBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 图虫热门
 */
public class Fragment3 extends BaseFragment {

    /**
     * Holds a GridView, found under the list_view id.
     */
    private GridView mListView;
    private List<TuChongListBean.PostListBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_3;
    }

    @Override
    protected void initView() {
        mListView = (GridView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TuChongListBean.PostListBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, TuChongDetailActivity.class);
                // The cast to Serializable picks this putExtra overload; it throws
                // ClassCastException if the parsed list type does not implement Serializable.
                intent.putExtra("list",(Serializable)bean.images);
                // setFlags replaces every flag already on this Intent, leaving
                // FLAG_ACTIVITY_NEW_TASK as the only one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "图虫热门.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TuChongListBean bean = LocalJsonUtils.JsonToObject(json, TuChongListBean.class);
        mItems = bean.post_list;
        TuChongGridAdapter3 adapter = new TuChongGridAdapter3(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
