/*
 * Shows the fragment_4 layout and nothing more: its view, data and view-data hooks are empty, so
 * no view is looked up and no data loaded.
 */
package com.zenroro.tu.shijie01.fragment;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseFragment;

public class Fragment4 extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_4;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }
}
