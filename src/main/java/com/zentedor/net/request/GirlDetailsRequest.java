/*
 * Pairs a user id with a coachId; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class GirlDetailsRequest {
    private String userId;
    private String coachId;

    public GirlDetailsRequest(String userId,String coachId){
        this.userId=userId;
        this.coachId=coachId;
    }
}
