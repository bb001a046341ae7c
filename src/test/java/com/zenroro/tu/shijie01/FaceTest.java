/*
 * Exercises the four home tab fragments. Each test hosts one fragment in a plain activity, clicks
 * list rows through clickRow, and checks the dialog, toast or started intent that results. Login
 * state is the isLogin flag in RxSPTool's preferences, which reads false unless a test writes it.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.activity.LoginActivity;
import com.zenroro.tu.shijie01.activity.TuChongDetailActivity;
import com.zenroro.tu.shijie01.bean.TuChongListBean;
import com.zenroro.tu.shijie01.fragment.Fragment1;
import com.zenroro.tu.shijie01.fragment.Fragment2;
import com.zenroro.tu.shijie01.fragment.Fragment3;
import com.zenroro.tu.shijie01.fragment.Fragment4;
import com.zenroro.tu.shijie01.utils.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceTest {

    private static void clickRow(FragmentActivity activity, int listId, int position) {
        AbsListView list = (AbsListView) activity.findViewById(listId);
        // The row view is built from the adapter rather than taken from the list, so the click
        // works before the list has laid out children; position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Screens.idle();
    }

    @Test
    public void loggedInRowOpensGreetingDialog() {
        // This is set before the fragment is hosted, so the click sees a logged-in user.
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        FragmentActivity activity = Screens.host(new Fragment1());
        clickRow(activity, R.id.list_view, 1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("山川摄影", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // tv_2 sends the greeting, which closes the dialog and shows a success toast.
        dialog.findViewById(R.id.tv_2).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals("招呼发送成功", Screens.toast());
    }

    @Test
    public void loggedOutRowStartsLogin() {
        FragmentActivity activity = Screens.host(new Fragment1());
        clickRow(activity, R.id.list_view, 0);
        // With no isLogin stored, tapping row 0 leads to the login screen instead of a dialog.
        assertEquals(LoginActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
    }

    @Test
    public void picksFillFourLists() {
        FragmentActivity activity = Screens.host(new Fragment2());
        int[] ids = {R.id.list_view, R.id.list_view2, R.id.list_view3, R.id.list_view4};
        // Expected adapter sizes, in the same order as ids.
        int[] counts = {2, 1, 2, 1};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(counts[i], ((AbsListView) activity.findViewById(ids[i])).getAdapter().getCount());
        }
    }

    @Test
    public void hotGridRowStartsDetailWithImages() {
        FragmentActivity activity = Screens.host(new Fragment3());
        clickRow(activity, R.id.list_view, 1);
        Intent intent = Screens.next(activity);
        assertEquals(TuChongDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped post's images travel as a serializable list under the list extra; row 1
        // carries three, the first with id 31024566.
        List<?> images = (List<?>) intent.getSerializableExtra("list");
        assertEquals(3, images.size());
        assertEquals(31024566L, ((TuChongListBean.PostListBean.ImagesBean) images.get(0)).img_id);
    }

    @Test
    public void emptyPageInflates() {
        Fragment4 fragment = new Fragment4();
        Screens.host(fragment);
        // The page has no data, so only its inflation is checked.
        assertNotNull(fragment.getView());
    }
}
