package com.calnevan.lxkj.common.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history kept on the device, newest first, each word once.
 */
public class SearchUtils {

    private static final String KEY = "search_history";

    /** A new list each call, so callers may change it. */
    public static List<String> getSearchHistory() {
        return new Gson().fromJson(SPUtils.getInstance().getString(KEY, "[]"),
                new TypeToken<ArrayList<String>>() { }.getType());
    }

    public static void saveSearchHistory(String search) {
        List<String> history = getSearchHistory();
        history.remove(search);
        history.add(0, search);
        SPUtils.getInstance().put(KEY, new Gson().toJson(history));
    }

    public static void emptySearchHistory() {
        SPUtils.getInstance().remove(KEY);
    }
}
