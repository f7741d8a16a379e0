/*
 * Holds a user id, a city id and paging values as Integer objects, so any of them may be null;
 * arguments are stored in constructor order.
 */
package com.zentedor.net.request;

public class CourtRequest {
    private String userId;
    private Integer cityId;
    private Integer pageNum;
    private Integer pageSize;


    public CourtRequest(String userId,Integer cityId,Integer pageNum,Integer pageSize){
        this.userId=userId;
        this.cityId=cityId;
        this.pageNum=pageNum;
        this.pageSize=pageSize;
    }
}
