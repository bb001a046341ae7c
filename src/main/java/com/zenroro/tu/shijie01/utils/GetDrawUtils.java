/*
 * Maps a string key to display resources: the numbers "1" to "10" and a few single-character
 * labels select an icon, a background color, an alternate background color and a text color, while
 * numeric keys also yield a size label and color (split at 5) and a parity label and color. Each
 * method reads resources through the given Context and keeps no state. The String switches compare
 * with equals, so keys must match exactly, and a null key throws NullPointerException.
 */
package com.zenroro.tu.shijie01.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenroro.tu.shijie01.R;

public class GetDrawUtils {
    /**
     * Number keys "1" to "10" pick icon_s1 to icon_s10, the four labels "单", "小", "大", "双" pick
     * icon_s11 to icon_s14, and "龙" and "虎" have their own icons.
     */
    public static Drawable getDrawable(Context context, String key) {
        Drawable img;
        switch (key) {
            case "1":
                img = context.getResources().getDrawable(R.mipmap.icon_s1);
                break;
            case "2":
                img = context.getResources().getDrawable(R.mipmap.icon_s2);
                break;
            case "3":
                img = context.getResources().getDrawable(R.mipmap.icon_s3);
                break;
            case "4":
                img = context.getResources().getDrawable(R.mipmap.icon_s4);
                break;
            case "5":
                img = context.getResources().getDrawable(R.mipmap.icon_s5);
                break;
            case "6":
                img = context.getResources().getDrawable(R.mipmap.icon_s6);
                break;
            case "7":
                img = context.getResources().getDrawable(R.mipmap.icon_s7);
                break;
            case "8":
                img = context.getResources().getDrawable(R.mipmap.icon_s8);
                break;
            case "9":
                img = context.getResources().getDrawable(R.mipmap.icon_s9);
                break;
            case "10":
                img = context.getResources().getDrawable(R.mipmap.icon_s10);
                break;
            case "单":
                img = context.getResources().getDrawable(R.mipmap.icon_s11);
                break;
            case "小":
                img = context.getResources().getDrawable(R.mipmap.icon_s12);
                break;
            case "大":
                img = context.getResources().getDrawable(R.mipmap.icon_s13);
                break;
            case "双":
                img = context.getResources().getDrawable(R.mipmap.icon_s14);
                break;
            case "龙":
                img = context.getResources().getDrawable(R.mipmap.icon_long);
                break;
            case "虎":
                img = context.getResources().getDrawable(R.mipmap.icon_hu);
                break;

            // Any other key returns null, so callers must check for null before setting the
            // drawable.
            default:
                img = null;
                break;
        }
        return img;
    }
    /**
     * Covers every numeric key and the four labels "单", "小", "大", "双".
     */
    public static int getBgColor(Context context, String key) {
        int color;
        switch (key) {
            case "1":
                color = context.getResources().getColor(R.color.holo_blue_light);
                break;
            case "2":
                color = context.getResources().getColor(R.color.holo_green_light);
                break;
            case "3":
                color = context.getResources().getColor(R.color.holo_red_light);
                break;
            case "4":
                color = context.getResources().getColor(R.color.holo_blue_dark);
                break;
            case "5":
                color = context.getResources().getColor(R.color.holo_green_dark);
                break;
            case "6":
                color = context.getResources().getColor(R.color.holo_red_light);
                break;
            case "7":
                color = context.getResources().getColor(R.color.holo_red_dark);
                break;
            case "8":
                color = context.getResources().getColor(R.color.holo_purple);
                break;
            case "9":
                color = context.getResources().getColor(R.color.holo_orange_light);
                break;
            case "10":
                color = context.getResources().getColor(R.color.holo_orange_dark);
                break;
            case "单":
                color = context.getResources().getColor(R.color.basketball);
                break;
            case "小":
                color = context.getResources().getColor(R.color.open);
                break;
            case "大":
                color = context.getResources().getColor(R.color.football);
                break;
            case "双":
                color = context.getResources().getColor(R.color.god);
                break;

            // Unlike getDrawable, unknown keys, including "龙" and "虎", fall back to
            // holo_blue_bright instead of null.
            default:
                color = context.getResources().getColor(R.color.holo_blue_bright);
                break;
        }
        return color;
    }
    /**
     * Odd keys "1", "3", "5", "7", "9" get white, while even keys get their own color. Used with
     * getTextColor, this gives odd keys dark text on white and even keys white text on a colored
     * background.
     */
    public static int getBgColor2(Context context, String key) {
        int color;
        switch (key) {
            case "1":
                color = context.getResources().getColor(R.color.white);
                break;
            case "2":
                color = context.getResources().getColor(R.color.holo_green_light);
                break;
            case "3":
                color = context.getResources().getColor(R.color.white);
                break;
            case "4":
                color = context.getResources().getColor(R.color.holo_blue_dark);
                break;
            case "5":
                color = context.getResources().getColor(R.color.white);
                break;
            case "6":
                color = context.getResources().getColor(R.color.holo_red_light);
                break;
            case "7":
                color = context.getResources().getColor(R.color.white);
                break;
            case "8":
                color = context.getResources().getColor(R.color.holo_purple);
                break;
            case "9":
                color = context.getResources().getColor(R.color.white);
                break;
            case "10":
                color = context.getResources().getColor(R.color.holo_orange_dark);
                break;

            // Labels and unknown keys also get white, which matches the dark default text in
            // getTextColor.
            default:
                color = context.getResources().getColor(R.color.white);
                break;
        }
        return color;
    }
    /**
     * Alternates by parity. Odd numeric keys get text_main_black and even keys get white, so "4"
     * shows white text over holo_blue_dark from getBgColor2.
     */
    public static int getTextColor(Context context, String key) {
        int color;
        switch (key) {

            case "1":
                color = context.getResources().getColor(R.color.text_main_black);
                break;
            case "2":
                color = context.getResources().getColor(R.color.white);
                break;
            case "3":
                color = context.getResources().getColor(R.color.text_main_black);
                break;
            case "4":
                color = context.getResources().getColor(R.color.white);
                break;
            case "5":
                color = context.getResources().getColor(R.color.text_main_black);
                break;
            case "6":
                color = context.getResources().getColor(R.color.white);
                break;
            case "7":
                color = context.getResources().getColor(R.color.text_main_black);
                break;
            case "8":
                color = context.getResources().getColor(R.color.white);
                break;
            case "9":
                color = context.getResources().getColor(R.color.text_main_black);
                break;
            case "10":
                color = context.getResources().getColor(R.color.white);
                break;

            // Non-numeric and out-of-range keys get dark text, which stays readable on the white
            // default background.
            default:
                color = context.getResources().getColor(R.color.text_main_black);
                break;
        }
        return color;
    }


    /**
     * Integer.valueOf throws NumberFormatException for non-numeric keys such as "单", so only
     * number strings may be passed. The Context argument is not used. For example, "6" gives 6 > 5
     * and returns "大", while "5" returns "小".
     */
    public static String getBigText(Context context, String key) {
        int num = Integer.valueOf(key);
        return num > 5 ? "大" : "小";
    }

    /**
     * Uses the same threshold as getBigText, so the label and color always agree: "7" gives
     * holo_green_dark and "3" gives holo_blue_bright.
     */
    public static int getBigColor(Context context, String key) {
        return Integer.valueOf(key) > 5 ? context.getResources().getColor(R.color.holo_green_dark) : context.getResources().getColor(R.color.holo_blue_bright);
    }
    /**
     * Even numbers give "双" and odd numbers give "单". For example, "4" gives 4 % 2 == 0 and
     * returns "双", and "-3" gives -3 % 2 == -1, which is not 0, so it returns "单".
     */
    public static String getSingleText(Context context, String key) {
        int num = Integer.valueOf(key);
        return num %2==0 ? "双" : "单";
    }

    /**
     * Same parity test as getSingleText: even numbers get holo_purple and odd numbers get
     * holo_red_light.
     */
    public static int getSingleColor(Context context, String key) {
        return Integer.valueOf(key) % 2==0 ? context.getResources().getColor(R.color.holo_purple) : context.getResources().getColor(R.color.holo_red_light);
    }


}
