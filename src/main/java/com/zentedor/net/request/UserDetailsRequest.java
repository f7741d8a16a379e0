/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class UserDetailsRequest {

    private String userId;

    public UserDetailsRequest(String userId){
        this.userId=userId;
    }
}
