/*
 * Pairs a user id with an order id; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class DinnerRequest {
    private String userId;
    private String orderId;

    public DinnerRequest(String userId,String orderId){
        this.userId=userId;
        this.orderId=orderId;
    }
}
