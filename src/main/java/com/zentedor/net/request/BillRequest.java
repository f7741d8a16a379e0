/*
 * Paging query for one user's bills: user id, page size and page number, set once, with no
 * getters.
 */
package com.zentedor.net.request;

public class BillRequest {
    private String userId;
    private int pageSize;
    private int pageNum;

    public BillRequest(String userId, int pageSize, int pageNum) {
        this.userId = userId;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }
}
