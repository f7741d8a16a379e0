/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class BJTeacherRequest {
    private String userId;
    public BJTeacherRequest(String userId){
        this.userId=userId;
    }
}
