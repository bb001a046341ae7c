/*
 * Shows a list of records for one category. The launching intent supplies a display name for the
 * title and a value that picks the remote JSON file, so onCreate reads both extras before
 * initView, initData and setViewData run. The request is asynchronous. Its callback either fills
 * the ListView through AllDetailAdapter or reveals the empty-state panel, and the base class's
 * dialog stays up until the callback arrives.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.adapter.AllDetailAdapter;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.bean.AllInfoBean;
import com.zenroro.tu.shijie01.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 详情列表页
 */
public class DetailActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private ListView mListView;

    //传递过来的数据
    private String mName;
    /**
     * Inserted into the request path as "<value>-20.json" and also handed to the adapter; a
     * missing extra becomes the text "null" in the URL.
     */
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        mName = getIntent().getStringExtra("name");
        mValue = getIntent().getStringExtra("value");

        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
        mListView = (ListView) findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);
    }

    /**
     * 获取详情数据
     */
    private void getInfo() {
        // Shown before the request and cancelled in both onSuccess and onError, so it closes
        // whether or not the call succeeds.
        mDialog.show();
        OkGo.<String>get("http://f.apiplus.net/" + mValue + "-20.json")// 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Any RuntimeException in this block lands in the catch, such as a Gson
                        // parse failure or a null data list reaching size(). It is reported as a
                        // too-frequent-request toast, and the list stays empty.
                        try {
                            AllInfoBean allInfoBean = gson.fromJson(response.body(), AllInfoBean.class);
                            List<AllInfoBean.DataBean> data = allInfoBean.data;
                            // An empty list reveals the no-info panel instead of setting an
                            // adapter.
                            if (data.size() > 0) {
                                AllDetailAdapter adapter = new AllDetailAdapter(DetailActivity.this, data, mValue);
                                mListView.setAdapter(adapter);
                            } else {
                                mRlNoInfo.setVisibility(View.VISIBLE);
                                mTvNoInfo.setText("暂时没有数据哦~~");
                            }

                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(DetailActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network error only the dialog is closed; no message or empty state
                        // is shown.
                        mDialog.cancel();
                    }

                });
    }
}
