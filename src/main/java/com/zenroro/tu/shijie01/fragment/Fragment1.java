/*
 * Lists recommended people from a bundled JSON file and turns a tap into a greeting dialog when
 * the user is logged in, or into the login screen otherwise. The login flag is re-read from shared
 * preferences in onResume and cached in mIsLogin for the click handler. initData builds the
 * adapter over the same list the click handler indexes by position.
 */
package com.zenroro.tu.shijie01.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.LoginActivity;
import com.zenroro.tu.shijie01.adapter.FaceTuiJianAdapter;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.bean.FaceTuiJianListBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;
import com.zenroro.tu.shijie01.utils.RxSPTool;
import com.zenroro.tu.shijie01.utils.ToastUtils;
import com.zenroro.tu.shijie01.view.RxDialogHello;

import java.util.List;

/**
 * 面对面推荐
 */
public class Fragment1 extends BaseFragment {


    private ListView mListView;
    private List<FaceTuiJianListBean.ResponseBean.ResultBean> mItems;
    private boolean mIsLogin;

    @Override
    public void onResume() {
        // Re-reading the flag on every resume, not once at creation, lets a login finished on
        // LoginActivity count as soon as the user comes back here.
        super.onResume();
        //是否登录
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_1;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Uses the value cached at the last onResume, not a fresh read of the preference.
                if (mIsLogin) {
                    FaceTuiJianListBean.ResponseBean.ResultBean resultBean = mItems.get(position);
                    // A new dialog is built per tap; the final local lets the three button
                    // listeners cancel exactly this instance.
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(resultBean.nickname);
                    hello.setheadImage(resultBean.avatar);
                    // All three buttons do the same thing: close the dialog and show the same
                    // success toast, with no other work done here.
                    hello.setTv1Listener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.setTv2Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.setTv3Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.show();
                } else {
                    // Not logged in: the tap opens the login screen and the tapped item is not
                    // used.
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "面对面推荐.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FaceTuiJianListBean bean = LocalJsonUtils.JsonToObject(json, FaceTuiJianListBean.class);
        // If the JSON has no response object, this line throws NullPointerException before any
        // adapter is set.
        mItems = bean.response.result;
        FaceTuiJianAdapter adapter = new FaceTuiJianAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
