package com.calnevan.lxkj.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open screens in the order they were opened.
 */
public class ViewManager {

    private static final ViewManager INSTANCE = new ViewManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes the screen opened last.
     */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            activities.lastElement().finish();
        }
    }

    /**
     * Finishes every open screen, which leaves the app.
     */
    public void exitApp(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
