/*
 * Pairs a user id with an oldOrderId string; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class DinnerPayRequest {
    private String userId;
    private String oldOrderId;

    public  DinnerPayRequest(String userId,String oldOrderId){
        this.userId=userId;
        this.oldOrderId=oldOrderId;
    }
}
