/*
 * Pairs a jtoken with a user id; the constructor takes the jtoken first.
 */
package com.zentedor.net.request;

public class LoginAgainRequest {
    private String jtoken;
    private String userId;
    public LoginAgainRequest(String jtoken,String userId){
        this.jtoken=jtoken;
        this.userId=userId;
    }
}
