/*
 * Holds a user id, a nicknameOrGlubId string and paging ints; pageSize precedes pageNum in the
 * constructor, so swapped arguments still compile.
 */
package com.zentedor.net.request;

public class SearchRequest {
    private String userId;
    private String nicknameOrGlubId;
    private int pageSize;
    private int pageNum;

    public SearchRequest(String userId,String nicknameOrGlubId,int pageSize,int pageNum){
        this.userId=userId;
        this.nicknameOrGlubId=nicknameOrGlubId;
        this.pageSize=pageSize;
        this.pageNum=pageNum;
    }
}
