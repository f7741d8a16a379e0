/*
 * Holds the login result: a user id, a user name, a download link and an integer role that starts
 * at 0.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class LoginRespone extends BaseRespone{
    public String userId = "";
    public int role;
    public String userName = "";
    public String bdownloadUrl = "";
}
