package com.zentedor.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every open screen (BaseActivity adds and removes itself), so all can be closed at once.
 */
public class ActivityCollector {
    private static List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
