/*
 * Shows four lists of featured people, each filled from one section of a bundled JSON file, and
 * turns a tap on any of them into a greeting dialog when logged in or into the login screen
 * otherwise. initData reads sections 0 to 3 of response.result into mList to mList4 and binds each
 * one to the ListView with the same suffix. Each click handler indexes only its own list, so lists
 * and views must stay paired. The login flag is cached in onResume and shared by all four
 * handlers.
 */
package com.zenroro.tu.shijie01.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.LoginActivity;
import com.zenroro.tu.shijie01.adapter.FaceJingXuanAdapter;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.bean.FaceJingXuanListBean;
import com.zenroro.tu.shijie01.utils.LocalJsonUtils;
import com.zenroro.tu.shijie01.utils.RxSPTool;
import com.zenroro.tu.shijie01.utils.ToastUtils;
import com.zenroro.tu.shijie01.view.RxDialogHello;

import java.util.List;

/**
 * 面对面精选
 */
public class Fragment2 extends BaseFragment {
    /**
     * Shared by the four click handlers; it is only as fresh as the last onResume.
     */
    private boolean mIsLogin;

    /**
     * Reloading the flag on each resume lets a login finished on LoginActivity take effect as soon
     * as the user returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        //是否登录
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
    }

    /**
     * Views and lists pair by suffix: mList_view shows mList, mList_view2 shows mList2, and so on
     * up to 4.
     */
    private ListView mList_view;
    private ListView mList_view2;
    private ListView mList_view3;
    private ListView mList_view4;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList2;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList3;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }

    @Override
    protected void initView() {
        mList_view = (ListView) findView(R.id.list_view);
        mList_view2 = (ListView) findView(R.id.list_view2);
        mList_view3 = (ListView) findView(R.id.list_view3);
        mList_view4 = (ListView) findView(R.id.list_view4);

        // None of the four lists takes focus, so showing the screen does not move focus onto one
        // of them.
        mList_view.setFocusable(false);
        mList_view2.setFocusable(false);
        mList_view3.setFocusable(false);
        mList_view4.setFocusable(false);

        // The four handlers differ only in the list they index; position is counted within the
        // tapped ListView, which matches because that view's adapter wraps the same list.
        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mIsLogin) {
                    // mList is assigned only in initData, so this relies on initData having run
                    // before any tap.
                    FaceJingXuanListBean.ResponseBean.ResultBean.ListBean listBean = mList.get(position);
                    // One dialog per tap; the final local lets each button listener cancel this
                    // instance only.
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(listBean.nickname);
                    hello.setheadImage(listBean.avatar);
                    // All three buttons close the dialog and show the same success toast; nothing
                    // else happens on any of them.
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
                    // Not logged in: the tapped item is ignored and the login screen opens.
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        // Second list: indexes mList2, which initData bound to mList_view2; the body otherwise
        // matches the first handler.
        mList_view2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mIsLogin) {
                    // Reading mList here instead of mList2 would show the wrong person, since
                    // positions are counted per list.
                    FaceJingXuanListBean.ResponseBean.ResultBean.ListBean listBean = mList2.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(listBean.nickname);
                    hello.setheadImage(listBean.avatar);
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
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        // Third list: indexes mList3, which initData bound to mList_view3.
        mList_view3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mIsLogin) {
                    FaceJingXuanListBean.ResponseBean.ResultBean.ListBean listBean = mList3.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(listBean.nickname);
                    hello.setheadImage(listBean.avatar);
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
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        // Fourth list: indexes mList4, which initData bound to mList_view4.
        mList_view4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mIsLogin) {
                    // A tap at position 2 here shows the third entry of section 3 of
                    // response.result.
                    FaceJingXuanListBean.ResponseBean.ResultBean.ListBean listBean = mList4.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(listBean.nickname);
                    hello.setheadImage(listBean.avatar);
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
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
    }

    /**
     * Reads and parses the JSON once, then splits it by section index before binding any view.
     */
    @Override
    protected void initData() {
        String jsonName = "面对面精选.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FaceJingXuanListBean bean = LocalJsonUtils.JsonToObject(json, FaceJingXuanListBean.class);
        // The result must hold at least four sections: with only three, get(3) throws
        // IndexOutOfBoundsException, and since binding comes after all four reads, none of the
        // lists gets an adapter.
        List<FaceJingXuanListBean.ResponseBean.ResultBean> result = bean.response.result;
        // Each list field keeps the section's own list object, which the adapter and the click
        // handler then share.
        mList = result.get(0).list;
        mList2 = result.get(1).list;
        mList3 = result.get(2).list;
        mList4 = result.get(3).list;

        // Each call builds its own adapter, so the four views never share data.
        setListViewInfo(mList, mList_view);
        setListViewInfo(mList2, mList_view2);
        setListViewInfo(mList3, mList_view3);
        setListViewInfo(mList4, mList_view4);


    }

    /**
     * 更换数据源
     *
     * @param list
     * @param Lv
     */
    private void setListViewInfo(List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> list, ListView Lv) {
        // A fresh adapter replaces whatever the ListView had, so calling this again with another
        // list swaps its data source.
        FaceJingXuanAdapter adapter = new FaceJingXuanAdapter(mActivity, list);
        Lv.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
