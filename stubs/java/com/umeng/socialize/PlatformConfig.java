// Stand-in for Umeng share com.umeng.socialize.PlatformConfig (the share SDK is not served by
// any registry). Share and sign-in are not rebuilt, so the platform keys are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
