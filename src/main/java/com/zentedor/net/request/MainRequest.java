/*
 * Wraps a single user id; the constructor stores it unchanged.
 */
package com.zentedor.net.request;

public class MainRequest {
    // 主页请求类
    private String userId;
    public MainRequest(String userId){
        this.userId=userId;
    }
}
