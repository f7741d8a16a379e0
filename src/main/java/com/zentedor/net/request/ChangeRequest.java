/*
 * Holds a user id, start and end times as longs, and a list of integer statuses. The list
 * reference is stored, not copied, so later changes by the caller show through, and nothing checks
 * that start precedes end.
 */
package com.zentedor.net.request;

import java.util.List;

public class ChangeRequest {
    private String userId;
    private long startTime;
    private long endTime;
    private List<Integer> intervalStatusList;
    public ChangeRequest(String userId,long startTime,long endTime,List<Integer> intervalStatusList){
        this.userId=userId;
        this.startTime=startTime;
        this.endTime=endTime;
        this.intervalStatusList=intervalStatusList;
    }
}
