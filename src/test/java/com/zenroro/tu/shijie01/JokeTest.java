/*
 * Checks the joke list, the HTML joke text screen, the image-by-URL screen and the rules
 * GetDrawUtils applies to single draw values.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.tu.shijie01.activity.ImageActivity2;
import com.zenroro.tu.shijie01.activity.JokeActivity;
import com.zenroro.tu.shijie01.activity.JokeNewsActivity;
import com.zenroro.tu.shijie01.utils.GetDrawUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JokeTest {

    @Test
    public void jokeTypesShowTitleAndRows() {
        // Each case holds the type extra, the expected title and the first two characters of the
        // first joke.
        String[][] cases = {{"1", "幽默笑话", "老师"}, {"2", "囧人糗事", "早上"}};
        for (String[] c : cases) {
            JokeActivity activity = Screens.start(JokeActivity.class, "type", c[0]);
            assertEquals(c[1], ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            // Both joke types under test list two entries.
            assertEquals(2, list.getAdapter().getCount());
            TextView content = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_content);
            // Only the first two characters are compared, so longer texts still match.
            assertEquals(c[2], content.getText().toString().substring(0, 2));
        }
    }

    @Test
    public void jokeNewsShowsHtmlText() {
        JokeNewsActivity activity = Screens.start(JokeNewsActivity.class, "content", "<p>哈哈</p>");
        // The HTML tags are not shown, and trim drops any whitespace left around the paragraph
        // text.
        assertEquals("哈哈", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    @Test
    public void imageByUrlStarts() {
        ImageActivity2 activity = Screens.start(ImageActivity2.class, "url", "https://photo.tuchong.com/1/f/2.jpg");
        // This passes if the screen starts with a URL extra and does not close itself.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawRules() {
        Context ctx = RuntimeEnvironment.getApplication();
        // 5 reads as small and 6 as big, so the split lies between them.
        assertEquals("大", GetDrawUtils.getBigText(ctx, "6"));
        assertEquals("小", GetDrawUtils.getBigText(ctx, "5"));
        // 7 reads as single and 8 as double.
        assertEquals("单", GetDrawUtils.getSingleText(ctx, "7"));
        assertEquals("双", GetDrawUtils.getSingleText(ctx, "8"));
        // 0 has no drawable, while 龙 has one.
        assertNull(GetDrawUtils.getDrawable(ctx, "0"));
        assertNotNull(GetDrawUtils.getDrawable(ctx, "龙"));
        // An unrecognised value falls back to the holo_blue_bright color.
        assertEquals(ctx.getResources().getColor(R.color.holo_blue_bright), GetDrawUtils.getBgColor(ctx, "x"));
    }
}
