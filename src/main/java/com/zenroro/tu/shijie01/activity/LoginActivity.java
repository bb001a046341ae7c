/*
 * Logs a user in against either a fixed built-in account or the phone and password stored through
 * RxSPTool. On success it records isLogin and name through RxSPTool and closes. The stored login
 * flag and credentials are read only once, in initView and initData, so values saved later are
 * seen only when the screen is created again. Login taps are throttled, the close icon finishes
 * the screen, and the register link opens RegisterActivity in place of this screen.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.utils.RxSPTool;
import com.zenroro.tu.shijie01.utils.StatusBarUtil;
import com.zenroro.tu.shijie01.utils.ToastUtils;

public class LoginActivity extends BaseActivity {
    private ImageView mClose;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private Button mBtLogin;
    private String mRxPhone;
    private String mRxPwd;
    private boolean mIsLogin;
    /**
     * Time of the last accepted login tap, in milliseconds; the starting value of 0 lets the first
     * tap through.
     */
    private long lastClickTime = 0;
    private TextView mTv_register;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBar();
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initView() {
        // Read once here; if it is true, every accepted tap only reports that the user is already
        // logged in.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        mClose = (ImageView) findViewById(R.id.iv_close);
        mEtPhoneNum = (EditText) findViewById(R.id.et_phone);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mTv_register = (TextView) findViewById(R.id.tv_register);
        mBtLogin = (Button) findViewById(R.id.bt_login);
        mBtLogin.setOnClickListener(this);
        mTv_register.setOnClickListener(this);
        mClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mRxPhone = RxSPTool.getString(this, "phone");
        mRxPwd = RxSPTool.getString(this, "pwd");
    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_login:
                long nowTime = System.currentTimeMillis();
                // Taps closer than 4000 ms to the last accepted tap are refused. For example, a
                // tap at 1000 and then one at 4500 give a 3500 ms gap, so the second tap shows the
                // warning and lastClickTime stays at 1000.
                if(nowTime - lastClickTime > 4000){
                    lastClickTime = nowTime;
                    if(!mIsLogin) {
                        String phone = mEtPhoneNum.getText().toString();
                        String pwd = mEtPassword.getText().toString();

                        // Empty fields are rejected before any comparison, but the tap still
                        // counts toward the throttle because lastClickTime was already updated.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showMyToast(this, "请输入账号");
                            return;
                        }
                        if (TextUtils.isEmpty(pwd)) {
                            ToastUtils.showMyToast(this, "请输入密码");
                            return;
                        }
                        if(phone.equals("13900000000") && pwd.equals("111111")){

                            RxSPTool.putBoolean(this, "isLogin", true);
                            RxSPTool.putString(this, "name", "13900000000");
                            ToastUtils.showMyToast(this, "登录成功");
                            finish();
                        }else if (phone.equals(mRxPhone) && pwd.equals(mRxPwd)) {
                            RxSPTool.putBoolean(this, "isLogin", true);
                            RxSPTool.putString(this, "name", mRxPhone);
                            ToastUtils.showMyToast(this, "登录成功");
                            finish();
                        } else {
                            ToastUtils.showMyToast(this, "您输入的账号密码有误,请确认后重新输入");
                        }
                    } else {
                        ToastUtils.showMyToast(this, "已登录");
                    }
                }else{
                    ToastUtils.showMyToast(this,"请勿多次点击");
                }

                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                // Finishing here means leaving the registration screen does not return to this
                // login screen.
                finish();
                break;
        }
    }
}
