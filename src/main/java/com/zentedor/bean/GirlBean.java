/*
 * Public-field record of one coach resource: ids, cover and resource URLs, a creation time, a type
 * and a sort order.
 */
package com.zentedor.bean;

public class GirlBean {
    public String coachId = "";
    public String resId = "";
    public String resCoverUrl = "";
    public String resUrl = "";
    public String createTime = "";
    public int resType;
    public int resSort;
}
