/*
 * Thin Log wrappers; appending "" turns a null message into the text "null".
 */
package com.zentedor.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg + "");
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg + "");
    }
}
