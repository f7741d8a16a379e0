/*
 * Holds one coupon or card record, with its discount values, its validity window and the flags for
 * expiry, use and permanence.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class CardListRespone extends BaseRespone {
    public String couponId = "";
    public int discountRate;
    public String deductibleAmount = "";
    public String description = "";
    public String endTime = "";
    public String name = "";
    public String pic = "";
    public int isExpired;//  0=否 1=是
    public int isUse;//  0=已使用 1=未使用
    public int isPermanent;
    public String timeStr = "";
    public int type;
    public String userId = "";
    public String ucId = "";
    /**
     * Unlike the other strings here, this field starts as null.
     */
    public String startTime;
}
