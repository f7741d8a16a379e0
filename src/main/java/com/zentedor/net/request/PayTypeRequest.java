/*
 * Pairs an order number with a user id; orderNo comes first in the constructor.
 */
package com.zentedor.net.request;

public class PayTypeRequest {
    private String orderNo;
    private String userId;


    public PayTypeRequest(String orderNo, String userId){
        this.orderNo=orderNo;
        this.userId=userId;
    }
}
