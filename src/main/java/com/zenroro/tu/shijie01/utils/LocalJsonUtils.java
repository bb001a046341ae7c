/*
 * Reads a whole text asset into one string and, separately, parses JSON text into an instance of a
 * given class with Gson.
 */
package com.zenroro.tu.shijie01.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets中的json
 */
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so lines are joined with no separator; JSON still
                // parses because newlines are only whitespace between tokens.
                builder.append(line);
            }
        } catch (IOException e) {
            // On a missing asset or a read error, whatever was read so far is returned, which is
            // empty if opening the asset itself failed.
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
