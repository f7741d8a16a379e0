/*
 * Bundles the two strings needed to check a code; the constructor takes code first, then msgId.
 */
package com.zentedor.net.request;

public class CodeSuccessRequest {
    //短信验证码
    private String code;
    //发送短信id
    private String msgId;

    public CodeSuccessRequest(String code,String msgId){
        this.code=code;
        this.msgId=msgId;
    }

}
