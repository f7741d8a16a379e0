// Stand-in for BaseOkHttp com.kongzue.baseokhttp.util.BaseOkHttp (the library is not served by
// any registry): its global settings, read by HttpRequest for each request.
package com.kongzue.baseokhttp.util;

public class BaseOkHttp {

    /** Logs each request and its answer. */
    public static boolean DEBUGMODE = false;

    /** Connect, read and write time-out, in seconds. */
    public static int TIME_OUT_DURATION = 10;
}
