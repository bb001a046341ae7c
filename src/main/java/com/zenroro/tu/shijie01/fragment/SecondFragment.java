/*
 * Shows the photography-tribe tab: it parses a locally stored JSON file into tags, lists them, and
 * opens a detail screen for the tapped tag. initView must run before initData and setViewData,
 * because the list and title views they use are looked up there.
 */
package com.zenroro.tu.shijie01.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.TuChongActivityDetailActivity;
import com.zenroro.tu.shijie01.adapter.TuChongQuanAdapter;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.bean.TuChongQuanBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;

import java.util.List;

public class SecondFragment extends BaseFragment {

    private ListView mListView;
    private TextView mTvTitleDesc, mTvTitleLeft;
    private List<TuChongQuanBean.TagsBean> mItems2;//图虫圈子

    public SecondFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // position indexes mItems2 directly because the adapter set in initData is built on
               // this same list.
               TuChongQuanBean.TagsBean bean = mItems2.get(position);
                Intent intent = new Intent(mActivity, TuChongActivityDetailActivity.class);
                // The tag id is sent as a String under "ID", so a tag_id of 42 is sent as "42".
                // ThirdFragment sends the same key to the same screen.
                intent.putExtra("ID", ""+ bean.tag_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The JSON text is read by file name and parsed into TuChongQuanBean. Its tags list is
        // kept in a field so the click handler can look up rows.
        String jsonName2 = "图虫圈子.json";
        String json2 = LocalJsonUtils.getJson(mActivity, jsonName2);
        TuChongQuanBean bean2 = LocalJsonUtils.JsonToObject(json2, TuChongQuanBean.class);
        mItems2 = bean2.tags;
        TuChongQuanAdapter adapter2 = new TuChongQuanAdapter(mActivity, mItems2);
        mListView.setAdapter(adapter2);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the left slot's space while hiding it, and the title text is set here.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("摄影部落");
    }

}
