/*
 * Carries the identifiers and amounts of a created order, all as strings defaulting to empty.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class OrderRespone extends BaseRespone {
    public String orderId = "";
    public String orderNo = "";
    public String orderFee = "";
    public String payAmount = "";
}
