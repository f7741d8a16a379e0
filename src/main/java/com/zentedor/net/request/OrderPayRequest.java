/*
 * Pairs an order id with a user id; the order id comes first in the constructor.
 */
package com.zentedor.net.request;

public class OrderPayRequest {

    private String orderId;
    private String userId;

    public OrderPayRequest(String orderId,String userId){
        this.orderId=orderId;
        this.userId=userId;
    }

}
