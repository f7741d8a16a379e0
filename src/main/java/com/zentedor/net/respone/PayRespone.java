/*
 * Holds an order id, a fee and a ucId, all as empty-string defaults.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class PayRespone extends BaseRespone {
    public String orderId = "";
    public String orderFee = "";
    public String ucId = "";
}
