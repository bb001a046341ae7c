/*
 * Base for screens that handle their own clicks. onCreate builds a progress dialog and exposes it
 * as mDialog, and every setContentView call also tints the status bar. It declares three setup
 * hooks and passes permission results on to XPermission. The hooks are not called here: each
 * subclass shown calls super.onCreate, then setContentView, then initView, initData and
 * setViewData.
 */
package com.zenroro.tu.shijie01.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.utils.StatusBarUtil;
import com.zenroro.tu.shijie01.utils.XPermission;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    //加载框
    protected Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is only created here, never shown; subclasses decide when to show and dismiss
        // it through mDialog.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("加载中...");
        mDialog = dialog;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Tinting runs after each layout is set, so overriding setStatusBar changes the status bar
        // for that screen.
        setStatusBar();
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        // The color comes from the title_bg color resource.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_bg));
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * An empty default, so subclasses that register no listeners need not override it.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework's handling runs first, then the request code and grant results go to
        // XPermission.
        XPermission.onRequestPermissionsResult(requestCode, grantResults);
    }
}
