package com.zentedor.utils;

import android.content.Context;

import js.GlubJavascript;

/**
 * Opens the in-app screen a non-URL link names. The link is the same JSON message a web page
 * sends through the JavaScript bridge (see GlubJavascript), e.g. {"type":102,"data":{"id":"0"}}.
 */
public class OpenActivityUtils {

    public static void starDetails(Context context, String json) {
        new GlubJavascript(context).toOtherController(json);
    }
}
