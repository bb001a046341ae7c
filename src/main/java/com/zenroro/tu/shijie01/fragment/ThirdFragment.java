/*
 * Shows the photography-events tab: it parses a locally stored JSON file into events, lists them,
 * and opens the same detail screen that SecondFragment uses, keyed by the tapped event's tag id.
 * initView must run before initData and setViewData, because the list and title views they use are
 * looked up there.
 */
package com.zenroro.tu.shijie01.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.TuChongActivityDetailActivity;
import com.zenroro.tu.shijie01.adapter.TuChongActivityListAdapter;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.bean.TuChongActivityListBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;

import java.util.List;

public class ThirdFragment extends BaseFragment {

    private ListView mListView;
    private TextView mTvTitleDesc, mTvTitleLeft;
    private List<TuChongActivityListBean.EventListBean> mItems;

    public ThirdFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mItems directly because the adapter set in initData is built on
                // this same list.
                TuChongActivityListBean.EventListBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, TuChongActivityDetailActivity.class);
                // The same "ID" key and String form as in SecondFragment, so an event with tag_id
                // 7 is sent as "7".
                intent.putExtra("ID", ""+ bean.tag_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The JSON text is read by file name and parsed into TuChongActivityListBean. Its
        // eventList is kept in a field so the click handler can look up rows.
        String jsonName = "图虫活动.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TuChongActivityListBean bean = LocalJsonUtils.JsonToObject(json, TuChongActivityListBean.class);
        mItems = bean.eventList;
        TuChongActivityListAdapter adapter = new TuChongActivityListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // The left title slot is hidden but keeps its space, and the title is set to this tab's
        // label.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("摄影活动");
    }

}
