/*
 * Pairs a user id with an order id; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class OrderDetaisRequest {
    private String userId;
    private String orderId;

    public OrderDetaisRequest(String userId,String orderId){
        this.userId=userId;
        this.orderId=orderId;
    }
}
