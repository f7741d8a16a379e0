/*
 * Lists string keys for user and session values: login flag, user id, role, order id and payment
 * flag, user name, order number, city, phone, player type and upload flags.
 */
package com.zentedor.common;

public class Spconst {
    public static final String isLogin = "isLogin";
    public static final String userId = "userId";
    public static final String role = "role";
    /**
     * Its value is ORDERID, while Commonconst.ORDERID is orderId; the case differs, so the two
     * keys never name the same entry.
     */
    public static final String ORDERID = "ORDERID";
    public static final String ISORDERPAY = "ISORDERPAY";
    public static final String userName = "userName";
    public static final String orderNo = "orderNo";
    public static final String cityName= "cityName";
    public static final String phone = "phone";
    public static final String PLAYER_TYPE = "player_type";
    public static final String isUpload = "isUpload";
    public static final String isFire = "isFire";
    public static final String cityid = "cityid";

}
