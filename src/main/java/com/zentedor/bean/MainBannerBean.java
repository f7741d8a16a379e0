/*
 * Banner record with a background URL, a page URL, a name and an id, all empty strings by default.
 */
package com.zentedor.bean;

public class MainBannerBean {
    public String bgUrl ="";
    public String h5Url ="";
    public String name = "";
    public String bId = "";
}
