/*
 * Holds user name, password, jtoken and proCode strings; the constructor takes them in that order,
 * and the private fields have no getters.
 */
package com.zentedor.net.request;

public class RegisterRequest {
    // 注册请求类
    private String userName;
    private String password;
    private String jtoken;
    private String proCode;
    public RegisterRequest(String userName,String password,String jtoken,String proCode){
        this.userName=userName;
        this.password=password;
        this.jtoken=jtoken;
        this.proCode=proCode;
    }
}
