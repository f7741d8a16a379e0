/*
 * Holds one membership entry: id, description, picture, amount, an H5 link and an integer type
 * that controls whether the link is shown.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class VipListRespone extends BaseRespone {
    public String mtId = "";
    public String description = "";
    public String picUrl = "";
    public String amount = "";
    public String h5Url = "";
    public int type;//    0=不展示h5 1=展示
}
