/*
 * Runs the profile tab: on every resume it rereads the login flag, head-image path and nickname
 * from shared preferences and fills the header to match. Taps on the header and on nine tiles open
 * other screens, and several of them open LoginActivity instead when the user is not logged in.
 * Tapping the head image while logged in starts a chain: the camera permission, then an
 * image-source dialog, then onActivityResult sends the shot or picked image through a square UCrop
 * crop, and loadHeadView saves the resulting path under "headPath" and shows it. Two picker
 * helpers write a marital status or a birthday both to preferences and to a given TextView.
 */
package com.zenroro.tu.shijie01.fragment;

import android.Manifest;
import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.activity.AboutActivity;
import com.zenroro.tu.shijie01.activity.EditTextActivity;
import com.zenroro.tu.shijie01.activity.EmptyActivity;
import com.zenroro.tu.shijie01.activity.LoginActivity;
import com.zenroro.tu.shijie01.activity.SettingActivity;
import com.zenroro.tu.shijie01.activity.TuChongGridActivity;
import com.zenroro.tu.shijie01.base.BaseFragment;
import com.zenroro.tu.shijie01.utils.DateUtils;
import com.zenroro.tu.shijie01.utils.RxSPTool;
import com.zenroro.tu.shijie01.utils.ToastUtils;
import com.zenroro.tu.shijie01.utils.XPermission;
import com.zenroro.tu.shijie01.view.RxDialogChooseImage;
import com.zenroro.tu.shijie01.view.RxDialogSureCancel;
import com.zenroro.tu.shijie01.view.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment {

    /**
     * Tiles 1 to 3 and 6 depend on mIsLogin; tiles 4, 5 and 7 to 9 open their screens regardless
     * of it.
     */
    private LinearLayout mLl_home_1, mLl_home_2, mLl_home_3, mLl_home_4, mLl_home_5,mLl_home_6,mLl_home_7,mLl_home_8,mLl_home_9;
    private ImageView mIv_head;
    private TextView mTvTitleDesc, mTvTitleLeft,mTv_login,mTv_name;
    /**
     * A cached copy of the "isLogin" preference. It is refreshed only in onResume, and onClick
     * reads this copy rather than the preference.
     */
    private boolean mIsLogin;
    private String mHeadPath;
    /**
     * The last URI returned by UCrop after a successful crop.
     */
    private Uri mResultUri;
    /**
     * Kept in a field because the custom layout's button listeners call it; by the time a button
     * can be tapped, build() has already assigned it.
     */
    private OptionsPickerView mPickerView;
    private TimePickerView mTimePickerView;
    /**
     * Options for the marital-status picker, filled in initData.
     */
    private ArrayList<String> marryItems = new ArrayList<>();
    private String mTips,mMyName;

    public PersonalFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on each resume means that values written while this screen was in the
        // background, such as a login or a new nickname, appear when the user returns.
        mIsLogin = RxSPTool.getBoolean(mActivity,"isLogin");
        mHeadPath = RxSPTool.getString(mActivity,"headPath");
        mTips =RxSPTool.getString(mActivity, "tips");
        mMyName =RxSPTool.getString(mActivity, "name");
        // When logged in, Glide falls back to icon_head if the stored path cannot be loaded. When
        // logged out, the default icon and placeholder texts are shown instead.
        if (mIsLogin) {

            mTv_login.setText("退出登录");
            Glide.with(mActivity)
                    .load(mHeadPath)
                    .error(R.mipmap.icon_head)
                    .into(mIv_head);
            mTv_name.setText(mMyName);
        } else {
            Glide.with(mActivity)
                    .load(R.mipmap.icon_head)
                    .into(mIv_head);
            mTv_login.setText("立即登录");
            mTv_name.setText("我的昵称");
        }

    }

    @Override
    protected void initView() {
        mIv_head = (ImageView) findView(R.id.iv_head);
        mTv_name = (TextView) findView(R.id.tv_name);
        mTv_login = (TextView) findView(R.id.tv_login);
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);
        mLl_home_9 = (LinearLayout) findView(R.id.ll_home_9);
        // The name and head image also go through onClick, so both can send a logged-out user to
        // login.
        mIv_head.setOnClickListener(this);
        mTv_name.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);
        mLl_home_9.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This order fixes the picker indexes: options1 0 is 未婚, 1 is 已婚 and 2 is 离异.
        marryItems.add("未婚");
        marryItems.add("已婚");
        marryItems.add("离异");
    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // When logged in, a head tap starts the permission and photo flow; otherwise it opens
            // LoginActivity.
            case R.id.iv_head:
                if (mIsLogin) {
                    doCamera();
                } else {
                    Intent intentB = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
            // When logged in, tiles 1 to 3 start EmptyActivity with a type from "1" to "3".
            case R.id.ll_home_1:
                if (mIsLogin) {
                    Intent intent1 = new Intent(mActivity, EmptyActivity.class);
                    intent1.putExtra("type", "1");
                    startActivity(intent1);
                }else {
                    Intent intentB = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
            case R.id.ll_home_2:
                if (mIsLogin) {
                    Intent intent1 = new Intent(mActivity, EmptyActivity.class);
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                }else {
                    Intent intentB = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
            case R.id.ll_home_3:
                if (mIsLogin) {
                    Intent intent1 = new Intent(mActivity, EmptyActivity.class);
                    intent1.putExtra("type", "3");
                    startActivity(intent1);
                }else {
                    Intent intentB = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
            case R.id.ll_home_4:
                Intent intent1 = new Intent(mActivity, AboutActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_home_5:
                Intent intent4 = new Intent(mActivity, SettingActivity.class);
                startActivity(intent4);
                break;
            // Logout asks for confirmation first. Confirming writes isLogin false, closes the
            // dialog and opens LoginActivity. mIsLogin itself stays true until the next onResume
            // rereads it.
            case R.id.ll_home_6:
                if (mIsLogin) {
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出登录？");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxSPTool.putBoolean(mActivity,"isLogin",false);
                            dialogSureCancel.cancel();
                            Intent intentB = new Intent(mActivity, LoginActivity.class);
                            startActivity(intentB);
                        }
                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.show();
                } else {
                    Intent intentB = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
            // Tiles 7 to 9 reuse the home tab's grid screen with type codes that follow the home
            // tab's "1" to "6", and they need no login.
            case R.id.ll_home_7:
                Intent intenta = new Intent(mActivity, TuChongGridActivity.class);
                intenta.putExtra("type", "7");
                startActivity(intenta);
                break;
            case R.id.ll_home_8:
                Intent intentb = new Intent(mActivity, TuChongGridActivity.class);
                intentb.putExtra("type", "8");
                startActivity(intentb);
                break;
            case R.id.ll_home_9:
                Intent intentc = new Intent(mActivity, TuChongGridActivity.class);
                intentc.putExtra("type", "9");
                startActivity(intentc);
                break;
            // When logged in, tapping the name opens EditTextActivity with type "1".
            case R.id.tv_name:
                if (mIsLogin) {
                    Intent intentB = new Intent(mActivity, EditTextActivity.class);
                    intentB.putExtra("type","1");
                    startActivity(intentB);
                } else {
                    Intent intentB = new Intent(mActivity, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
        }
    }

    /**
     * Requests the camera permission with request code 101. The image-source dialog appears only
     * when it is granted; otherwise a tips dialog says photos cannot be uploaded.
     */
    private void doCamera() {
        XPermission.requestPermissions(mActivity, 101, new String[]{
                Manifest.permission.CAMERA}, new XPermission.OnPermissionListener() {//申请相机权限
            @Override
            public void onPermissionGranted() {
                initDialogChooseImage();
            }

            @Override
            public void onPermissionDenied() {
                XPermission.showTipsDialog(mActivity, "相机", "无法上传照片");
            }
        });
    }

    private void initDialogChooseImage() {
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    /**
     * 接收拍照、相册选择及裁剪后返回的图片数据
     *
     * @param requestCode 请求码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes each result by request code through the photo pipeline: a camera or gallery
        // result goes on to initUCrop, and a finished UCrop crop or a code-5003 crop goes to
        // loadHeadView.
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    mResultUri = UCrop.getOutput(data);

                    loadHeadView(mResultUri);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                    ToastUtils.showMyToast(mActivity, "图片裁剪失败");
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择照相机之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // The camera image is taken from the URI that RxPhotoTool holds in
                    // imageUriFromCamera, not from data.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // For the gallery, the chosen image's URI comes from data.getData().
                    initUCrop(data.getData());
                }

                break;
            case 5003://普通裁剪后的处理
                loadHeadView(RxPhotoTool.cropImageUri);
                break;

        }
        // The base class still receives every result after the switch has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initUCrop(Uri uri) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));

        Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));


        // Zooming is capped at five times. 666 is the duration, in milliseconds, of the animation
        // that fits the image back into the crop bounds.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);


        // withAspectRatio(1, 1) forces a square, and withMaxResultSize caps each side at 1000 px,
        // so a crop covering 2000x2000 source pixels is saved at 1000x1000. The crop is started
        // from the hosting activity with UCrop.REQUEST_CROP as its request code.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);


    }

    private void loadHeadView(Uri uri) {
        // The absolute path, not the URI, is stored under "headPath", so onResume can reload the
        // same file later.
        String headPath = RxPhotoTool.getImageAbsolutePath(mActivity, uri);
        RxSPTool.putString(mActivity,"headPath",headPath);
        File file = new File(headPath);
        // The RESULT disk strategy caches the resized output, thumbnail(0.5f) shows a half-size
        // version first, and LOW priority lets higher-priority loads go ahead.
        Glide.with(this)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(mIv_head);
    }

    /**
     * Builds a single-column options picker over listItem, then saves the chosen entry under
     * "marry" and writes it into textView. For example, with marryItems, picking the second row
     * gives options1 1 and stores 已婚.
     */
    private void ShowPickerView(final ArrayList<String> listItem, final TextView textView, boolean isDialog) {
        mPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String info = listItem.get(options1);
                RxSPTool.putString(mActivity, "marry", info);
                textView.setText(info);
            }

        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own buttons. The finish text calls returnData to
                // hand the current selection to the select listener and then dismisses the picker;
                // the cancel icon only dismisses it.
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                .isDialog(isDialog)
                .build();
        // A single list makes a single column, so only options1 carries meaning in the listener.
        mPickerView.setPicker(listItem);//添加数据源
        mPickerView.show();
    }


    private void ShowTimePickerView(final TextView textView) {
        // Shows a dialog-style picker from year down to minute, with no seconds, that cannot be
        // closed by tapping outside it. The chosen time is formatted as yyyy-MM-dd HH:mm, saved
        // under the key "brithday" and written into textView.
        mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String birthday = DateUtils.getDateToString2(date, "yyyy-MM-dd HH:mm") ;
                RxSPTool.putString(mActivity,"brithday",birthday);
                textView.setText(birthday);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分，不显示秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(mActivity.getResources().getColor(R.color.title_bg))//确定按钮文字颜色
                .setCancelColor(mActivity.getResources().getColor(R.color.gray))//取消按钮文字颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)//是否显示为对话框样式
                .build();
        mTimePickerView.show();
    }
}
