package com.zentedor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: login state, toasts, sizes, dates and phone numbers.
 */
public class CommonUtils {
    /** Pattern of the server's dates (a longer date-time text parses by its date part). */
    private static final String SERVER_DATE = "yyyy-MM-dd";

    public static String userId() {
        return SPUtils.getInstance().getString("userId");
    }

    public static boolean isLogin() {
        return SPUtils.getInstance().getBoolean("isLogin", false);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHigh(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Sets the view's margins in px.
     */
    public static void setBack(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Sets the view's width, height and margins in px.
     */
    public static void setViewSize(View view, int width, int height, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True for an http:// or https:// address.
     */
    public static boolean isUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * Current time as yyyyMMddHHmmss (used in upload names).
     */
    public static String date() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * Current time in milliseconds, as text.
     */
    public static String dateToStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Hands the downloaded Pictures/glub.apk to the package installer.
     */
    public static void install(Context context) {
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "glub.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.zentedor.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Chinese mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * An amount typed by the user, or null when the text is empty or no number, such as a lone ".".
     */
    public static Double parseMoney(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Masks the characters from start (inclusive) to end (exclusive) with '*': 138****5678.
     */
    public static String subPhone(String phone, int start, int end) {
        StringBuilder builder = new StringBuilder(phone.substring(0, start));
        for (int i = start; i < end; i++) {
            builder.append('*');
        }
        return builder.append(phone.substring(end)).toString();
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Star sign (Chinese name) of a month (1-12) and day.
     */
    public static String getAstro(int month, int day) {
        String[] astro = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] startDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int index = day < startDay[month - 1] ? month - 1 : month;
        return astro[index];
    }

    /**
     * Parses a server date with the pattern given, or yyyy-MM-dd when it is empty; null if it
     * does not parse.
     */
    public static Date parseServerTime(String serverTime, String format) {
        if (format == null || format.isEmpty()) {
            format = SERVER_DATE;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(serverTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Parses a birthday; same patterns as parseServerTime.
     */
    public static Date parseServerTime3(String serverTime, String format) {
        return parseServerTime(serverTime, format);
    }

    /**
     * The date moved by the given number of days, formatted with the pattern given, or
     * yyyy-MM-dd (what parseServerTime reads) when it is empty.
     */
    public static String getOldDateByDay(Date date, int day, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return getDateStr2(calendar.getTime(), format);
    }

    /**
     * Day label of the booking strip: MM-dd when the pattern is empty.
     */
    public static String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "MM-dd";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * Full date: yyyy-MM-dd when the pattern is empty (compared with DatePopupWindow.getToday()).
     */
    public static String getDateStr2(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = SERVER_DATE;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * Day of the week: 周日, 周一 ... 周六.
     */
    public static String getWeek2(Date date) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
