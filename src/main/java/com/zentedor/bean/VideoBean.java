/*
 * Wraps one path URL behind a getter and setter. It starts empty, and the setter accepts any
 * value, including null.
 */
package com.zentedor.bean;

public class VideoBean {
    private String pathUrl = "";

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }
}
