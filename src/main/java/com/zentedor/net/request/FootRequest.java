/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class FootRequest {
    private String userId;
    public FootRequest(String userId){
        this.userId=userId;
    }
}
