// Stand-in for JPush cn.jpush.android.api.JPushInterface (the SDK is not served by any registry).
// The push service is not rebuilt: the device never registers, so the registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
