/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class BankListRequest {
    private String userId;
    public BankListRequest(String userId){
        this.userId=userId;
    }
}
