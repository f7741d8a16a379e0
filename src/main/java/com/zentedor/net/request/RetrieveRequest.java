/*
 * Wraps a single user name; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class RetrieveRequest {
    private String userName;
    public RetrieveRequest(String userName){
        this.userName=userName;
    }
}
