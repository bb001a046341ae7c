/*
 * Shows the images of one post, received as a list in the "list" intent extra. Two or more images
 * fill a ListView through an adapter, while a single image is loaded straight into an ImageView
 * with Glide. onCreate reads the extra before initView, initData and setViewData run, because
 * initData and the row click handler both read mItems. Tapping a row opens ImageActivity with that
 * image's user and image ids.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.adapter.TuChongDetailListAdapter;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.bean.TuChongListBean;

import java.util.List;

public class TuChongDetailActivity extends BaseActivity {
    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private List<TuChongListBean.PostListBean.ImagesBean> mItems;
    private ImageView mIv_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuchong_detail);
        // The cast is unchecked; if the extra is missing, mItems is null and initData fails on
        // size().
        mItems = (List<TuChongListBean.PostListBean.ImagesBean>) getIntent().getSerializableExtra("list");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mIv_image = (ImageView) findViewById(R.id.iv_image);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mItems directly, which matches the rows because the adapter is
                // built from this same list.
                TuChongListBean.PostListBean.ImagesBean bean = mItems.get(position);
                Intent intent = new Intent(TuChongDetailActivity.this, ImageActivity.class);
                // The ids are turned into strings with "" + so ImageActivity receives String
                // extras.
                intent.putExtra("user_id", "" + bean.user_id);
                intent.putExtra("image_id", "" + bean.img_id);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The else branch handles one image but still reads element 0, so it needs at least one
        // entry.
        if (mItems.size() > 1) {
            mListView.setVisibility(View.VISIBLE);
            mIv_image.setVisibility(View.GONE);
            TuChongDetailListAdapter adapter = new TuChongDetailListAdapter(this, mItems);
            mListView.setAdapter(adapter);
        } else {
            mListView.setVisibility(View.GONE);
            mIv_image.setVisibility(View.VISIBLE);
            // The address is built from the first image's user_id and img_id, and thumbnail(0.5f)
            // shows a half-size version until the full image arrives.
            Glide.with(this).load("https://photo.tuchong.com/" + mItems.get(0).user_id + "/f/" + mItems.get(0).img_id + ".jpg")
                    .thumbnail(0.5f).into(mIv_image);

        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("详情");
    }
}
