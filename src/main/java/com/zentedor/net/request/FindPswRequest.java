/*
 * Bundles a user name, password, message id and code; the constructor takes msgId before code, the
 * reverse of CodeSuccessRequest.
 */
package com.zentedor.net.request;

public class FindPswRequest {
    private String userName;
    private String password;
    private String msgId;
    private String code;

    public FindPswRequest(String userName,String password,String msgId,String code){
        this.userName=userName;
        this.password=password;
        this.msgId=msgId;
        this.code=code;
    }
}
