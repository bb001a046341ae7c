/*
 * Checks the home screen's bottom tabs and its rule that back must be pressed twice to leave.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenroro.tu.shijie01.activity.HomeActivity;
import com.zenroro.tu.shijie01.view.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void tabsSwitchPagesAndBackTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        HomeActivity activity = Screens.start(HomeActivity.class);
        CustomViewPager pager = (CustomViewPager) activity.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        int[] tabs = {R.id.rb_part_time_job, R.id.rb_fourth, R.id.rb_personal, R.id.rb_home};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Screens.idle();
            // Tabs clicked in this order select pages 1, 2, 3 and then 0, hence (i + 1) % 4.
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }

        activity.onBackPressed();
        assertEquals("再按一次离开", Screens.toast());
        // Waiting 2.1 s of real time passes the 2 s window, so the next press counts as a first
        // press again.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertFalse("a second press after 2 s only warns again", activity.isFinishing());
        activity.onBackPressed();
        // A third press right after the warning falls inside the window and finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
