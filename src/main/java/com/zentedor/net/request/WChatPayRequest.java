/*
 * Holds the same three strings as VipRequest, user id, mtId and proCode, taken in the same order.
 */
package com.zentedor.net.request;

public class WChatPayRequest {
    private String userId;
    private String mtId;
    private String proCode;
    public WChatPayRequest(String userId,String mtId,String proCode){
        this.userId=userId;
        this.mtId=mtId;
        this.proCode=proCode;
    }
}
