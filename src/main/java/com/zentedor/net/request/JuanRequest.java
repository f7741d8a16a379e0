/*
 * Pairs a user id with an order id; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class JuanRequest {
    private String userId;
    private String orderId;

    public JuanRequest(String userId,String orderId){
        this.userId=userId;
        this.orderId=orderId;
    }

}
