/*
 * Wraps a single order id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class PayRequest {

    private String orderId;

    public PayRequest(String orderId){
        this.orderId=orderId;
    }
}
