/*
 * Holds a city id, paging values, a user id and a level; the constructor takes cityId first and
 * userId fourth, so callers must keep that order, and the Integer values may be null.
 */
package com.zentedor.net.request;

public class GirlListRequest {

    private Integer cityId;
    private Integer pageNum;
    private Integer pageSize;
    private String userId;
    private Integer level;

    public GirlListRequest(Integer cityId,Integer pageNum,Integer pageSize,String userId,Integer level){
        this.cityId = cityId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.userId = userId;
        this.level = level;
    }
}
