/*
 * Carries a WeChat Pay order that Gson fills from the reply, read only through getters. It extends
 * the raw BaseRespone, so code, msg and data share the same JSON object level as these fields.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

/**
 * WeChat pay order: the fields of the PayReq sent to WeChat, plus the app's order number.
 */
public class WChatPayRespone extends BaseRespone {
    private String orderNo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * The timestamp is kept as text, exactly as received.
     */
    private String timestamp;
    private String packageStr;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getSign() {
        return sign;
    }
}
