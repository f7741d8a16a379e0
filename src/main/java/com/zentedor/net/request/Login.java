/*
 * Holds user name, password and jtoken in public fields, so callers may read or change them after
 * construction.
 */
package com.zentedor.net.request;

public class Login {
    // 登录请求类
    public String userName;
    public String password;
    public String jtoken;
    public Login(String userName,String password,String jtoken){
        this.userName=userName;
        this.password=password;
        this.jtoken=jtoken;
    }
}
