/*
 * Walks the personal tab and the account screens behind it: login and registration checks, rows
 * that need a login, logout confirmation, about, settings, signature, feedback, nickname and
 * avatar. Helpers click a view and return the resulting toast, the intent it started, or the
 * started screen. Login state and saved fields are read back from RxSPTool's preferences. Each
 * test begins logged out unless it writes isLogin itself.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zenroro.tu.shijie01.activity.AboutActivity;
import com.zenroro.tu.shijie01.activity.EditTextActivity;
import com.zenroro.tu.shijie01.activity.EmptyActivity;
import com.zenroro.tu.shijie01.activity.FeedBackActivity;
import com.zenroro.tu.shijie01.activity.HomeActivity;
import com.zenroro.tu.shijie01.activity.LoginActivity;
import com.zenroro.tu.shijie01.activity.RegisterActivity;
import com.zenroro.tu.shijie01.activity.TuChongGridActivity;
import com.zenroro.tu.shijie01.fragment.PersonalFragment;
import com.zenroro.tu.shijie01.utils.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks and returns the toast. */
    private static String click(View root, int id) {
        root.findViewById(id).performClick();
        Screens.idle();
        return Screens.toast();
    }

    /** Clicks and returns the intent the click started. */
    private static Intent open(Activity activity, View root, int id) {
        click(root, id);
        // The intent is only returned, not started, for checks that care only about where a click
        // leads.
        return Screens.next(activity);
    }

    /** Clicks and starts the screen the click asked for. */
    private static Activity go(Activity activity, View root, int id) {
        click(root, id);
        return Screens.follow(activity);
    }

    private static boolean loggedIn() {
        // Reads the same isLogin flag that the screens set on login and clear on logout.
        return RxSPTool.getBoolean(RuntimeEnvironment.getApplication(), "isLogin");
    }

    /** The personal tab's page of the started app. */
    private static View personalTab(HomeActivity home) {
        // After the tab click, the page is looked up among the home screen's fragments.
        home.findViewById(R.id.rb_personal).performClick();
        Screens.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                return fragment.getView();
            }
        }
        // The test fails when no PersonalFragment is attached after the tab click.
        throw new AssertionError("no personal tab");
    }

    /** A login screen with the account typed in: each new screen starts outside the 4 s guard. */
    private static View login(String phone, String pwd) {
        View root = root(Screens.start(LoginActivity.class));
        type(root, R.id.et_phone, phone);
        type(root, R.id.et_password, pwd);
        return root;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so ids anywhere on the screen can be found from
        // it.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void loginChecksEachBranch() {
        // Each empty field gets its own toast.
        assertEquals("请输入账号", click(login("", "111111"), R.id.bt_login));
        assertEquals("请输入密码", click(login("13900000000", ""), R.id.bt_login));
        View wrong = login("13900000000", "222222");
        // A known account with a wrong password is refused.
        assertEquals("您输入的账号密码有误,请确认后重新输入", click(wrong, R.id.bt_login));
        // A second click on the same screen is turned away by the click guard instead of being
        // checked again.
        assertEquals("请勿多次点击", click(wrong, R.id.bt_login));
        assertFalse(loggedIn());

        // The preset account logs in from a fresh screen; isLogin becomes true and the account is
        // stored under name.
        assertEquals("登录成功", click(login("13900000000", "111111"), R.id.bt_login));
        assertTrue(loggedIn());
        assertEquals("13900000000", RxSPTool.getString(RuntimeEnvironment.getApplication(), "name"));
        // Once logged in, the screen reports that before looking at the empty fields.
        assertEquals("已登录", click(login("", ""), R.id.bt_login));
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        LoginActivity login = Screens.start(LoginActivity.class);
        // Going to registration finishes the login screen.
        Activity register = go(login, root(login), R.id.tv_register);
        assertTrue(register instanceof RegisterActivity && login.isFinishing());
        View root = root(register);
        // Registration checks the account first, then the password.
        assertEquals("请输入账号", click(root, R.id.bt_register));
        type(root, R.id.et_phone, "13811112222");
        assertEquals("请输入密码", click(root, R.id.bt_register));
        type(root, R.id.et_password, "abc123");
        // A valid form registers, toasts success, opens login again and finishes itself.
        Activity again = go(register, root, R.id.bt_register);
        assertEquals("注册成功", Screens.toast());
        assertTrue(again instanceof LoginActivity && register.isFinishing());

        // The new account is checked against its own password, so the preset password fails and
        // the registered one succeeds.
        assertEquals("您输入的账号密码有误,请确认后重新输入", click(login("13811112222", "111111"), R.id.bt_login));
        assertEquals("登录成功", click(login("13811112222", "abc123"), R.id.bt_login));
        assertEquals("13811112222", RxSPTool.getString(again, "name"));
    }

    @Test
    public void rowsNeedLoginAndLogoutAsksFirst() {
        HomeActivity home = Screens.start(HomeActivity.class);
        View page = personalTab(home);
        // Logged out, the button offers to log in.
        assertEquals("立即登录", text(page, R.id.tv_login));
        // Each of these targets sends a logged-out user to the login screen.
        for (int id : new int[]{R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_6, R.id.tv_name, R.id.iv_head}) {
            assertEquals(LoginActivity.class.getName(), open(home, page, id).getComponent().getClassName());
        }
        // ll_home_7 works without a login and opens the grid with type 7.
        Intent grid = open(home, page, R.id.ll_home_7);
        assertEquals(TuChongGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("7", grid.getStringExtra("type"));

        RxSPTool.putBoolean(home, "isLogin", true);
        RxSPTool.putString(home, "name", "小明");
        // A fresh home screen is started so the page is built with the new login state and name.
        home = Screens.start(HomeActivity.class);
        page = personalTab(home);
        assertEquals("退出登录", text(page, R.id.tv_login));
        assertEquals("小明", text(page, R.id.tv_name));
        String[][] texts = {{"我的收藏", "您还没有任何收藏哦"}, {"我的动态", "您还没有发布任何动态哦"}, {"消息中心", "目前没有任何消息哦"}};
        int[] rows = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3};
        for (int i = 0; i < rows.length; i++) {
            // Each row opens the empty screen with its own title and message.
            Activity empty = go(home, page, rows[i]);
            assertTrue(empty instanceof EmptyActivity);
            assertEquals(texts[i][0], text(root(empty), R.id.tv_title_desc));
            assertEquals(texts[i][1], text(root(empty), R.id.tv_name));
        }

        // Logout first asks for confirmation in a dialog.
        click(page, R.id.ll_home_6);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确定退出登录？", text(dialog, R.id.tv_content));
        click(dialog, R.id.tv_cancel);
        // Cancel leaves the user logged in.
        assertTrue(loggedIn());
        click(page, R.id.ll_home_6);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        // Sure clears isLogin and sends the user to the login screen.
        assertFalse(loggedIn());
        assertEquals(LoginActivity.class.getName(), Screens.next(home).getComponent().getClassName());
    }

    @Test
    public void aboutSettingsSignatureAndFeedback() {
        HomeActivity home = Screens.start(HomeActivity.class);
        View page = personalTab(home);
        // About and settings open without a login.
        Activity about = go(home, page, R.id.ll_home_4);
        assertTrue(about instanceof AboutActivity);
        // The version text as shown on the about screen.
        assertEquals("版本 1.0", text(root(about), R.id.tv_version));

        Activity setting = go(home, page, R.id.ll_home_5);
        View root = root(setting);
        Activity sign = go(setting, root, R.id.ll_sign);
        View signRoot = root(sign);
        assertEquals("设置签名", text(signRoot, R.id.tv_title_desc));
        type(signRoot, R.id.et_name, "  爱摄影  ");
        click(signRoot, R.id.tv_save);
        // The signature is stored trimmed under tips, and the screen closes.
        assertEquals("爱摄影", RxSPTool.getString(sign, "tips"));
        assertTrue(sign.isFinishing());

        Activity feedback = go(setting, root, R.id.ll_feedback);
        assertTrue(feedback instanceof FeedBackActivity);
        View form = root(feedback);
        // Submitting checks the content first, then the contact, and the screen stays open until
        // both are filled.
        assertEquals("请输入反馈内容", click(form, R.id.tv_title_right));
        type(form, R.id.et_desc, "闪退");
        assertEquals("请输入联系方式", click(form, R.id.tv_title_right));
        assertFalse(feedback.isFinishing());
        type(form, R.id.et_contact, "13900000000");
        // A complete form toasts success and closes.
        assertEquals("提交成功", click(form, R.id.tv_title_right));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void nicknameIsSavedAndMayNotBeEmpty() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        HomeActivity home = Screens.start(HomeActivity.class);
        Activity edit = go(home, personalTab(home), R.id.tv_name);
        assertTrue(edit instanceof EditTextActivity);
        View root = root(edit);
        assertEquals("设置昵称", text(root, R.id.tv_title_desc));
        // An empty nickname is refused and the screen stays open.
        assertEquals("请输入昵称", click(root, R.id.tv_save));
        assertFalse(edit.isFinishing());
        type(root, R.id.et_name, "小红");
        click(root, R.id.tv_save);
        assertTrue(edit.isFinishing());
        // The new nickname replaces the value stored under name.
        assertEquals("小红", RxSPTool.getString(edit, "name"));
    }

    @Test
    public void avatarFromCameraOrAlbumThroughCropIsSaved() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        HomeActivity home = Screens.start(HomeActivity.class);
        View page = personalTab(home);
        ShadowActivity shadow = shadowOf(home);
        String[] camera = {Manifest.permission.CAMERA};
        click(page, R.id.iv_head);
        // Without the camera permission, tapping the head asks for it.
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back by hand under request code 101, and a denial shows a tips dialog.
        home.onRequestPermissionsResult(101, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A new home screen and page are used for the granted path.
        home = Screens.start(HomeActivity.class);
        page = personalTab(home);
        shadow = shadowOf(home);
        click(page, R.id.iv_head);
        home.onRequestPermissionsResult(101, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // After a grant, the choose dialog's camera option starts an image capture.
        Intent shot = open(home, ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The capture result carries no data, and the screen still goes on to crop with UCrop.
        shadow.receiveResult(shot, Activity.RESULT_OK, null);
        Intent crop = Screens.next(home);
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        File cropped = new File(home.getCacheDir(), "head.jpeg");
        // The crop result's output Uri points to a file, and that file's absolute path is saved as
        // headPath.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        assertEquals(cropped.getAbsolutePath(), RxSPTool.getString(home, "headPath"));

        // Granting at application level means the next tap needs no permission request and opens
        // the choose dialog straight away.
        shadowOf(home.getApplication()).grantPermissions(camera);
        click(page, R.id.iv_head);
        Intent album = open(home, ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_file);
        // The album option starts a content picker for images.
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked Uri is handed to UCrop unchanged as its input.
        assertEquals(picked, Screens.next(home).getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }
}
