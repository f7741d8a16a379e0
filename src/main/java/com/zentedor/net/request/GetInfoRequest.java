/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class GetInfoRequest {

    private String userId;
    public GetInfoRequest(String userId){
        this.userId=userId;

    }
}
