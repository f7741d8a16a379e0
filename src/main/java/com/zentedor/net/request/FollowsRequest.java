/*
 * Paging query for one user's follows; the constructor takes the page number before the page size,
 * the reverse of BillRequest.
 */
package com.zentedor.net.request;

public class FollowsRequest {
    private String userId;
    private int pageNum;
    private int pageSize;

    public FollowsRequest(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
