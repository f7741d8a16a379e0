/*
 * Holds user id, mtId and proCode strings, stored unchanged in constructor order.
 */
package com.zentedor.net.request;

public class VipRequest {
    private String userId;
    private String mtId;
    private String proCode;

    public VipRequest(String userId,String mtId,String proCode){
        this.userId=userId;
        this.mtId=mtId;
        this.proCode=proCode;
    }
}
