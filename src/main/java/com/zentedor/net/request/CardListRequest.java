/*
 * Pairs a user id with a primitive int status, so status can never be null.
 */
package com.zentedor.net.request;

public class CardListRequest {
    private String userId;
    private int status;


    public CardListRequest(String userId,int status){
        this.userId=userId;
        this.status=status;
    }
}
