/*
 * Collects a phone number and a password and rejects either when empty. Otherwise it writes both
 * to shared preferences through RxSPTool under the keys "phone" and "pwd", opens LoginActivity and
 * finishes itself. onClick tells the back title view and the register button apart by their view
 * ids.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.utils.RxSPTool;
import com.zenroro.tu.shijie01.utils.ToastUtils;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private Button mBtRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEtPhoneNum = (EditText) findViewById(R.id.et_phone);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mBtRegister = (Button) findViewById(R.id.bt_register);
        mTvTitleLeft.setOnClickListener(this);
        mBtRegister.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("注册");
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in initView reach this switch; any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.bt_register:
                String phone = mEtPhoneNum.getText().toString();
                String pwd = mEtPassword.getText().toString();
                // TextUtils.isEmpty treats both null and "" as empty, and the input is not
                // trimmed, so a phone of one space passes this check.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showMyToast(this, "请输入账号");
                    return;
                }
                // Checked only after the phone, so with both fields empty the user sees just the
                // account prompt.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showMyToast(this, "请输入密码");
                    return;
                }
                // Values are stored as typed, and a second registration overwrites the earlier
                // pair under the same two keys.
                RxSPTool.putString(this, "phone", phone);
                RxSPTool.putString(this, "pwd", pwd);
                ToastUtils.showMyToast(this, "注册成功");
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing right after starting login takes this screen off the back stack, so
                // pressing back on the login screen does not return here.
                finish();
                break;
        }
    }
}
