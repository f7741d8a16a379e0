/*
 * Holds a user id and paging ints; the constructor takes pageSize before pageNum, so swapping them
 * still compiles.
 */
package com.zentedor.net.request;

public class MsgListRequest {
    private String userId;
    private int pageSize;
    private int pageNum;

    public MsgListRequest(String userId,int pageSize,int pageNum){
        this.userId=userId;
        this.pageSize=pageSize;
        this.pageNum=pageNum;
    }
}
