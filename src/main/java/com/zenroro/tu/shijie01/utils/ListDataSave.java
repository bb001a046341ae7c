/*
 * Saves a list of strings as one Gson JSON string in a named private SharedPreferences file under
 * a tag, and reads it back into a list.
 */
package com.zenroro.tu.shijie01.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据存取
 */
public class ListDataSave {
    private SharedPreferences mPreferences;

    public ListDataSave(Context context, String preferenceName) {
        mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setDataList(String tag, List<String> dataList) {
        // apply writes in the background, and saving under an existing tag replaces the old list.
        mPreferences.edit().putString(tag, new Gson().toJson(dataList)).apply();
    }

    public List<String> getDataList(String tag) {
        String json = mPreferences.getString(tag, null);
        if (json == null) {
            // A tag that was never saved yields a new empty list, not null.
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
