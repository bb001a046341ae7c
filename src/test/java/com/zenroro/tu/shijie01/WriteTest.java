/*
 * Fills the purchase form step by step and checks that each save attempt names the next missing
 * field. It then checks that a full entry is saved to the beiwang list and that the screen closes.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenroro.tu.shijie01.activity.WriteActivity;
import com.zenroro.tu.shijie01.utils.ListDataSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Purchase log entry: checks in order, pickers, saved list. */
@RunWith(RobolectricTestRunner.class)
public class WriteTest {

    /**
     * Opens the field's picker, sets the wheel to index and confirms. The wheel is the third child
     * of the picker's root, after the custom layout and a divider.
     */
    private static void pick(Activity activity, int id, int index, String expected) {
        TextView field = (TextView) activity.findViewById(id);
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup box = (ViewGroup) dialog.findViewById(R.id.tv_finish).getParent().getParent();
        ((NumberPicker) box.getChildAt(2)).setValue(index);
        dialog.findViewById(R.id.tv_finish).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(expected, field.getText().toString());
    }

    @Test
    public void checksThenSavesEntry() {
        WriteActivity activity = Screens.start(WriteActivity.class);
        TextView save = (TextView) activity.findViewById(R.id.tv_title_right);
        // Missing fields are reported in order: type, then count, then amount.
        save.performClick();
        assertEquals("请选择彩票种类", Screens.toast());
        pick(activity, R.id.tv_type, 1, "大乐透");
        save.performClick();
        assertEquals("请选择购买注数", Screens.toast());
        pick(activity, R.id.tv_num, 4, "5");
        save.performClick();
        assertEquals("请输入购买金额", Screens.toast());

        ((EditText) activity.findViewById(R.id.et_desc)).setText("10");
        save.performClick();
        assertEquals("新增成功", Screens.toast());
        assertTrue(activity.isFinishing());
        // Reads back the list the activity stored under the name beiwang and the key string.
        List<String> saved = new ListDataSave(activity, "beiwang").getDataList("string");
        assertEquals(1, saved.size());
        // A saved entry is the amount, timestamp, type and count joined by commas.
        assertTrue(saved.get(0), saved.get(0).matches("10,\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,大乐透,5"));
    }
}
