/*
 * Stores and reads string and boolean values in one private SharedPreferences file, so every key
 * shares the same store whichever context is passed. Writes use apply, which updates the in-memory
 * values at once and saves to disk in the background.
 */
package com.zenroro.tu.shijie01.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取
 */
public class RxSPTool {
    private static final String JSON_CACHE = "JSON_CACHE";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(JSON_CACHE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSP(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // An absent key reads as the empty string.
        return getSP(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // An absent key reads as false.
        return getSP(context).getBoolean(key, false);
    }
}
