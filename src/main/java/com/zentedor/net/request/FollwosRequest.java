/*
 * Pairs two user ids, aUserId and bUserId, stored in that order.
 */
package com.zentedor.net.request;

public class FollwosRequest {
    private String aUserId;
    private String bUserId;

    public FollwosRequest(String aUserId,String bUserId){
        this.aUserId=aUserId;
        this.bUserId=bUserId;
    }
}
