/*
 * News-item record with a title, an id, a page URL and a background URL, all starting empty.
 */
package com.zentedor.bean;

public class MainNewsBean {
    public String title ="";
    public String aId ="";
    public String h5Url ="";
    public String bgUrl ="";
}
