/*
 * Edits one text preference, chosen by the "type" extra: "1" stores a nickname under the key
 * "name" and "2" stores a signature under "tips", both through RxSPTool. The same extra sets the
 * title, so it must be present before setViewData runs; a null value makes the string switch
 * throw.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.utils.RxSPTool;
import com.zenroro.tu.shijie01.utils.ToastUtils;

/**
 * 设置昵称和修改签名的页面
 */
public class EditTextActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_name;
    private TextView mTv_save;

    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edittext);

        mType = getIntent().getStringExtra("type");

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEt_name = (EditText) findViewById(R.id.et_name);
        mTv_save = (TextView) findViewById(R.id.tv_save);

        mTvTitleLeft.setOnClickListener(this);
        mTv_save.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // Types other than "1" and "2" leave the title text from the layout.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("设置昵称");
                break;
            case "2":
                mTvTitleDesc.setText("设置签名");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // Input is trimmed, so whitespace-only text counts as empty and the prompt is
                // shown instead of saving.
                String name = mEt_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    // Any type other than "2" gets the nickname prompt.
                    ToastUtils.showMyToast(this, "2".equals(mType) ? "请输入签名" : "请输入昵称");
                } else {
                    // An unrecognised type saves nothing but still closes the page.
                    switch (mType) {
                        case "1":
                            RxSPTool.putString(this, "name", name);
                            break;
                        case "2":
                            RxSPTool.putString(this, "tips", name);
                            break;
                    }
                    finish();
                }
                break;
        }
    }

}
