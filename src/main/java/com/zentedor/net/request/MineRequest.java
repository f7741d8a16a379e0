/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class MineRequest {
    private String userId;
    public MineRequest(String userId){
        this.userId=userId;
    }
}
