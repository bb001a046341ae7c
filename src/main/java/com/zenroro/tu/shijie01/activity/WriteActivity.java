/*
 * Form for adding a log entry. The user picks a type from eight fixed labels and a count from 1 to
 * 100 with a picker, enters a description, and saves with the right title button. Saving appends
 * one comma-joined line to the string list that ListDataSave stores under "beiwang" and key
 * "string", then closes the screen. initData fills both option lists before any picker can open.
 */
package com.zenroro.tu.shijie01.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.utils.DateUtils;
import com.zenroro.tu.shijie01.utils.ListDataSave;
import com.zenroro.tu.shijie01.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WriteActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_desc;
    private TextView mTv_type, mTv_num;
    /**
     * Reassigned on every picker open, so the custom layout's buttons always act on the newest
     * picker.
     */
    private OptionsPickerView mPickerView;
    private ArrayList<String> typeItems = new ArrayList<>();
    private ArrayList<String> numItems = new ArrayList<>();
    private TextView mTvTitleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleRight = (TextView) findViewById(R.id.tv_title_right);

        mTv_type = (TextView) findViewById(R.id.tv_type);
        mTv_num = (TextView) findViewById(R.id.tv_num);

        mEt_desc = (EditText) findViewById(R.id.et_desc);


        mTv_type.setOnClickListener(this);
        mTv_num.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        typeItems.add("双色球");
        typeItems.add("大乐透");
        typeItems.add("福彩3D");
        typeItems.add("排列三");
        typeItems.add("排列五");
        typeItems.add("七乐彩");
        typeItems.add("七星彩");
        typeItems.add("胜负彩");

        // Filled with "1" to "100", so the picker row at index i shows i + 1.
        for (int i = 0; i < 100; i++) {
            numItems.add("" + (i + 1));
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("新增日志");
        mTvTitleRight.setText("新增");
        mTvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                String desc = mEt_desc.getText().toString();
                String type = mTv_type.getText().toString();
                String num = mTv_num.getText().toString();
                // Each check compares the view's current text with a placeholder string. It only
                // catches an unchosen field if the layout's initial text matches that string
                // exactly; a picker choice overwrites the text.
                if (type.equals("请选择彩票种类")) {
                    ToastUtils.showMyToast(this, "请选择彩票种类");
                    return;
                }
                if (num.equals("清选择购买注数")) {
                    ToastUtils.showMyToast(this, "请选择购买注数");
                    return;
                }
                // isEmpty only rejects zero-length text; whitespace passes.
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.showMyToast(this, "请输入购买金额");
                    return;
                }
                // The update reads the stored list, appends one line and writes the whole list
                // back. A line has the form desc,yyyy-MM-dd HH:mm:ss,type,num; for example, desc
                // "20" and count "5" give "20,<timestamp>,<type>,5". A comma inside desc adds an
                // extra field.
                ListDataSave db = new ListDataSave(this, "beiwang");
                List<String> item = db.getDataList("string");
                String date = DateUtils.getCurDate("yyyy-MM-dd HH:mm:ss");
                item.add(desc + "," + date + "," + type + "," + num);
                db.setDataList("string", item);
                ToastUtils.showMyToast(this, "新增成功");
                finish();
                break;
            case R.id.tv_type:
                ShowPickerView(typeItems, mTv_type, false);
                break;
            case R.id.tv_num:
                ShowPickerView(numItems, mTv_num, false);
                break;
        }
    }

    /**
     * The listItem and textView parameters are captured, so one method serves both pickers; both
     * callers pass isNeed false, so the picker never opens in dialog mode.
     */
    private void ShowPickerView(final ArrayList<String> listItem, final TextView textView, boolean isNeed) {
        mPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index in the single wheel, so option2 and options3 are not
                // used.
                String s = listItem.get(options1);
                textView.setText(s);
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData sends the current wheel position to onOptionsSelect before
                        // the picker closes; the cancel icon only closes it, leaving the text
                        // unchanged.
                        mPickerView.returnData();
                        mPickerView.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPickerView.dismiss();
                    }
                });
            }
        })
                .setDividerColor(getResources().getColor(R.color.job_line))
                .isDialog(isNeed)
                .build();
        // A single list gives a picker with one wheel.
        mPickerView.setPicker(listItem);
        mPickerView.show();
    }

}
