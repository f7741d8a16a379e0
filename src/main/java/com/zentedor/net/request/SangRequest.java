/*
 * Holds an amount kept as a string, plus order and user ids; the amount is neither parsed nor
 * checked.
 */
package com.zentedor.net.request;

public class SangRequest {
    private String amount;
    private String orderId;
    private String userId;

    public SangRequest(String amount,String orderId,String userId){
        this.amount=amount;
        this.orderId=orderId;
        this.userId=userId;
    }
}
