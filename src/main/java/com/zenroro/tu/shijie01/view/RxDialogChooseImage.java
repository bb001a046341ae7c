/*
 * A title-less dialog offering camera, gallery and cancel. The first two start RxPhotoTool's
 * camera or picker from the given fragment, so the image result comes back to that fragment's
 * onActivityResult.
 */
package com.zenroro.tu.shijie01.view;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

import com.zenroro.tu.shijie01.R;

/**
 * 选择图片对话框：拍照、相册、取消
 */
public class RxDialogChooseImage extends Dialog implements View.OnClickListener {
    private Fragment mFragment;

    public enum LayoutType {
        TITLE
    }

    public RxDialogChooseImage(Fragment fragment, LayoutType layoutType) {
        // The dialog is built on the fragment's context, so the fragment must be attached when the
        // dialog is constructed.
        super(fragment.getContext());
        mFragment = fragment;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_file).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                RxPhotoTool.openCameraImage(mFragment);
                break;
            case R.id.tv_file:
                RxPhotoTool.openLocalImage(mFragment);
                break;
        }
        // Every click, including cancel or any other id, closes the dialog after the chosen action
        // has been started.
        cancel();
    }
}
