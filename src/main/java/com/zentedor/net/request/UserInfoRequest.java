/*
 * Holds one user's profile values: strings for text, Integers for city id and the param codes, and
 * a list of picture URLs. The constructor's parameter order differs from the field order: city
 * comes second, and paramInterest and paramJob come before paramType, so callers must follow the
 * constructor signature, not the field list, and any Integer may be null.
 */
package com.zentedor.net.request;

import java.util.List;

public class UserInfoRequest {
    private String userId;
    private String birthday;
    private String headPortraitUrl;
    private String nickname;
    private List<String> picUrlList;
    private String signature;
    private Integer cityId;
    private Integer paramType;
    private String height;
    private String city;
    private Integer paramInterest;
    private Integer paramJob;
    private String weight;
    private String cause;
    private String pro;

    public UserInfoRequest(String userId,String city,String birthday,String headPortraitUrl,String nickname,List<String> picUrlList,String signature,Integer cityId,Integer paramInterest,Integer paramJob,Integer paramType,String height,String weight,String cause,String pro){
        this.userId=userId;
        this.birthday=birthday;
        this.headPortraitUrl=headPortraitUrl;
        this.nickname=nickname;
        // The caller's list is kept by reference, so changing it after construction changes this
        // request too.
        this.picUrlList=picUrlList;
        this.signature=signature;
        this.cityId=cityId;
        this.paramType=paramType;
        this.height=height;
        this.city=city;
        this.paramInterest=paramInterest;
        this.paramJob=paramJob;
        this.weight=weight;
        this.cause=cause;
        this.pro=pro;
    }
}
