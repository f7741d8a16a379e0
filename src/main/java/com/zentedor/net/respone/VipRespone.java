package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

/**
 * Alipay order: str is the order string for PayTask.payV2, orderNo the app's order number.
 */
public class VipRespone extends BaseRespone {
    public String str = "";
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

}
