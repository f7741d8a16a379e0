/*
 * Record of one user picture: an id, a URL, a creation time, an integer type and the owning user
 * id.
 */
package com.zentedor.bean;

public class UserImagBean {
    public String picId = "";
    public String picUrl = "";
    public String createTime = "";
    public int type;
    public String userId= "";
}
