/*
 * App version record: a version number, a description, an APK URL and two integer status codes.
 * Strings default to empty.
 */
package com.zentedor.bean;

public class VersoinBean {
    public String vId = "";
    public String createTime = "";
    public String versionNumber = "";
    public String updateDescription = "";
    public String apkUrl = "";
    public int updateStatus;
    public int versionStatus;
}
