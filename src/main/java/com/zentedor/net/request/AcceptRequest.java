/*
 * Holds one order action: user and order ids, a cancelReason, appraise and rating strings, a
 * nextStatus, and three Integer scores that may be null. The constructor copies each argument as
 * is, and the private fields have no getters, so only reflection can read them.
 */
package com.zentedor.net.request;

public class AcceptRequest {
    private String userId;
    private String orderId;
    private String cancelReason;
    private String appraise;
    private String rating;
    private String nextStatus;
    private Integer attitude;
    private Integer onTime;
    private Integer satisfied;

    public AcceptRequest(String userId,String orderId,String cancelReason,String appraise,String rating,String nextStatus,Integer attitude,Integer onTime,Integer satisfied){
        this.userId=userId;
        this.orderId=orderId;
        this.cancelReason=cancelReason;
        this.appraise=appraise;
        this.rating=rating;
        this.nextStatus=nextStatus;
        this.attitude=attitude;
        this.onTime=onTime;
        this.satisfied=satisfied;
    }
}
