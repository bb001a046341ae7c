/*
 * Walks the photo screens under Robolectric. Each test starts a screen through Screens, clicks a
 * row, cell or button, and then uses Screens.follow to launch the activity that the click asked
 * for, checking its extras and views. The tests cover home post to detail to image viewer, all
 * category grids, and the tag rows of three hosted fragments opening a web page.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.activity.HomeActivity;
import com.zenroro.tu.shijie01.activity.ImageActivity;
import com.zenroro.tu.shijie01.activity.TuChongGridActivity;
import com.zenroro.tu.shijie01.bean.TuChongListBean;
import com.zenroro.tu.shijie01.fragment.FourthFragment;
import com.zenroro.tu.shijie01.fragment.HomeFragment;
import com.zenroro.tu.shijie01.fragment.SecondFragment;
import com.zenroro.tu.shijie01.fragment.ThirdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 图虫浏览：首页热门、分类网格、详情、看图、圈子和活动 */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /**
     * Returns the HomeFragment's root view, and fails the test outright when no such fragment is
     * attached.
     */
    private static View home(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the title bar from the decor view, so it also works for the bare activity that
     * Screens.host builds.
     */
    private static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.tv_title_desc);
    }

    /**
     * Asks the adapter for a fresh row with no view to recycle, so the bound text is readable even
     * for rows that are not laid out.
     */
    private static String row(AdapterView<?> list, int position, int id) {
        return text(list.getAdapter().getView(position, null, list), id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hotPostOpensImagesAndImageViewer() {
        HomeActivity activity = Screens.start(HomeActivity.class);
        View page = home(activity);
        AdapterView<?> posts = page.findViewById(R.id.list_view);
        assertEquals(2, posts.getCount());
        assertEquals("晨雾中的西湖", row(posts, 0, R.id.tv_title));
        // The strip's first child is a container holding one card per item.
        ViewGroup strip = (ViewGroup) ((ViewGroup) page.findViewById(R.id.hlist_view)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        assertEquals("城市漫步", text(strip.getChildAt(1), R.id.tv_name));

        // Position 1 is the three-image post. It must open the detail in list mode, with the
        // images passed as a serializable list under the key list.
        posts.performItemClick(null, 1, 1);
        Activity detail = Screens.follow(activity);
        List<TuChongListBean.PostListBean.ImagesBean> images =
                (List<TuChongListBean.PostListBean.ImagesBean>) detail.getIntent().getSerializableExtra("list");
        assertEquals(3, images.size());
        assertEquals(31024575L, images.get(2).img_id);
        AdapterView<?> detailList = detail.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, detailList.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_image).getVisibility());
        assertEquals(3, detailList.getCount());
        assertEquals("详情", title(detail));

        // Tapping image 2 must pass its img_id and the post's user id to the viewer, both as
        // strings.
        detailList.performItemClick(null, 2, 2);
        Activity image = Screens.follow(detail);
        assertEquals(ImageActivity.class, image.getClass());
        assertEquals("2612983", image.getIntent().getStringExtra("user_id"));
        assertEquals("31024575", image.getIntent().getStringExtra("image_id"));

        // Position 0 must open a detail with the image view shown and the list hidden.
        posts.performItemClick(null, 0, 0);
        Activity single = Screens.follow(activity);
        assertEquals(View.GONE, single.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.VISIBLE, single.findViewById(R.id.iv_image).getVisibility());
    }

    @Test
    public void categoryButtonsOpenTheirGrids() {
        HomeActivity activity = Screens.start(HomeActivity.class);
        View page = home(activity);
        int[] buttons = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4, R.id.ll_home_5, R.id.ll_home_6};
        String[] titles = {"旅行", "建筑", "美食", "静物", "宠物", "风光"};
        // Button i must start a grid whose type extra is i + 1 as a string, so "1" to "6", with
        // the matching title and two cells.
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            Activity grid = Screens.follow(activity);
            assertEquals("" + (i + 1), grid.getIntent().getStringExtra("type"));
            assertEquals(titles[i], title(grid));
            assertEquals(2, ((AdapterView<?>) grid.findViewById(R.id.grid_view)).getCount());
        }

        // Type 7 is not among the six buttons above, so its grid is started directly with the
        // extra.
        Activity grid = Screens.start(TuChongGridActivity.class, "type", "7");
        assertEquals("人像", title(grid));
        ((AdapterView<?>) grid.findViewById(R.id.grid_view)).performItemClick(null, 1, 1);
        // Only the outgoing intent is read here; the next screen is not started.
        Intent intent = Screens.next(grid);
        assertEquals(2, ((List<?>) intent.getSerializableExtra("list")).size());
    }

    @Test
    public void tagRowsOpenTagPages() {
        // Each row holds the fragment to host, the expected title, the id of the row's text view,
        // the expected text of row 1, and the tag ID that row must pass on.
        Object[][] tabs = {
                {new SecondFragment(), "摄影部落", R.id.tv_name, "街拍", "16446"},
                {new FourthFragment(), "摄影活动", R.id.tv_title, "城市夜色", "90215"},
                {new ThirdFragment(), "摄影活动", R.id.tv_title, "城市夜色", "90215"}};
        for (Object[] tab : tabs) {
            FragmentActivity activity = Screens.host((Fragment) tab[0]);
            assertEquals(tab[1], title(activity));
            AdapterView<?> rows = activity.findViewById(R.id.list_view);
            assertEquals(tab[3], row(rows, 1, (Integer) tab[2]));

            rows.performItemClick(null, 1, 1);
            Activity web = Screens.follow(activity);
            assertEquals(tab[4], web.getIntent().getStringExtra("ID"));
            // The tag page URL is built from that ID and read back from the shadow WebView.
            assertEquals("https://tuchong.com/tags/" + tab[4] + "/",
                    shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }
}
