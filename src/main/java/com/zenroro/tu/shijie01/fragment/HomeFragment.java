/*
 * Builds the home tab from two locally stored JSON files: a vertical list of popular posts, a
 * horizontal strip of photographers, and six tiles that each open the grid screen with their own
 * type code. initView must run before initData and setViewData, because the list views and title
 * views those methods fill are looked up there. The post list and its adapter share mItems, so the
 * position of a tapped row indexes straight into that list to find the images passed to the detail
 * screen.
 */
package com.zenroro.tu.shijie01.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.TuChongDetailActivity;
import com.zenroro.tu.shijie01.activity.TuChongGridActivity;
import com.zenroro.tu.shijie01.adapter.TuChongListAdapter;
import com.zenroro.tu.shijie01.adapter.TuChongManAdapter;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.bean.TuChongListBean;
import com.zenroro.tu.shijie01.bean.TuChongManBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;
import com.zenroro.tu.shijie01.utils.StatusBarUtil;
import com.zenroro.tu.shijie01.view.HorizontalListView;

import java.io.Serializable;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Six tiles, which onClick maps to the type strings "1" to "6".
     */
    private LinearLayout mLl_home_1, mLl_home_2, mLl_home_3, mLl_home_4, mLl_home_5, mLl_home_6;
    private TextView mTvTitleDesc, mTv_title_left;
    private HorizontalListView mHlist_view;
    private ListView mList_view;
    /**
     * The same list instance the post adapter is built on, so adapter positions and list indexes
     * always match.
     */
    private List<TuChongListBean.PostListBean> mItems;//图虫热门
    private List<TuChongManBean.AuthorListBean> mItems2;//图虫摄影师

    public HomeFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mTv_title_left = (TextView) findView(R.id.tv_title_left);
        mHlist_view = (HorizontalListView) findView(R.id.hlist_view);
        mList_view = (ListView) findView(R.id.list_view);
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mHlist_view.setFocusable(false);
        mList_view.setFocusable(false);

        // The fragment itself is the click listener, so every tile tap goes through onClick below.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);

        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mItems directly because the adapter set in initData was built
                // on this same list and no header rows are added.
                TuChongListBean.PostListBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, TuChongDetailActivity.class);
                // The post's images list is sent under the key "list" as a Serializable extra; the
                // cast succeeds only if the runtime list class implements Serializable.
                intent.putExtra("list", (Serializable) bean.images);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Each data set is loaded as text from a named JSON file through LocalJsonUtils and parsed
        // into its bean. The extracted lists are kept in fields so the click handler can look
        // items up later.
        String jsonName = "图虫热门.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TuChongListBean bean = LocalJsonUtils.JsonToObject(json, TuChongListBean.class);
        mItems = bean.post_list;
        TuChongListAdapter adapter = new TuChongListAdapter(mActivity, mItems);
        mList_view.setAdapter(adapter);

        String jsonName2 = "图虫摄影师.json";
        String json2 = LocalJsonUtils.getJson(mActivity, jsonName2);
        TuChongManBean bean2 = LocalJsonUtils.JsonToObject(json2, TuChongManBean.class);
        mItems2 = bean2.author_list;
        TuChongManAdapter adapter2 = new TuChongManAdapter(mActivity, mItems2);
        mHlist_view.setAdapter(adapter2);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(R.string.app_name);
        // INVISIBLE rather than GONE, so the left slot keeps its space in the title bar layout.
        mTv_title_left.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        // One intent is built, and only its "type" extra differs. For example, tapping ll_home_3
        // starts TuChongGridActivity with type "3". PersonalFragment opens the same screen with
        // types "7" to "9".
        Intent intent = new Intent(mActivity, TuChongGridActivity.class);
        switch (v.getId()) {
            case R.id.ll_home_1:
                intent.putExtra("type", "1");
                break;
            case R.id.ll_home_2:
                intent.putExtra("type", "2");
                break;
            case R.id.ll_home_3:
                intent.putExtra("type", "3");
                break;
            case R.id.ll_home_4:
                intent.putExtra("type", "4");
                break;
            case R.id.ll_home_5:
                intent.putExtra("type", "5");
                break;
            case R.id.ll_home_6:
                intent.putExtra("type", "6");
                break;
        }
        startActivity(intent);
    }

}
