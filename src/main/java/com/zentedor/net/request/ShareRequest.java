/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class ShareRequest {
    private String userId;
    public ShareRequest(String userId){
        this.userId=userId;
    }
}
