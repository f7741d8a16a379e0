/*
 * Pairs a user id with an int type that can never be null.
 */
package com.zentedor.net.request;

public class RankingRequest {

    private String userId;
    private int type;

    public  RankingRequest(String userId,int type){
        this.userId=userId;
        this.type=type;
    }
}
