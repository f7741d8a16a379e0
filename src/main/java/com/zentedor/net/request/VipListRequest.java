/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class VipListRequest {
    private String userId;
    public VipListRequest(String userId){
        this.userId=userId;
    }

}
