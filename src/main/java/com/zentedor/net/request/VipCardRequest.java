/*
 * Pairs a user id with an mtId; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class VipCardRequest {
    private String userId;
    private String mtId;

    public VipCardRequest(String userId,String mtId){
        this.userId=userId;
        this.mtId=mtId;
    }
}
