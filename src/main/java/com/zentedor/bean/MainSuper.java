/*
 * Record with an id, a background URL, a title and a page URL, all empty by default.
 */
package com.zentedor.bean;

public class MainSuper {
    public String rId = "";
    public String bgUrl = "";
    public String title = "";
    public String h5Url = "";
}
