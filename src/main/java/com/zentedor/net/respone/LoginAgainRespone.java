/*
 * Pairs an integer result code with its text, starting as 0 and an empty string.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class LoginAgainRespone extends BaseRespone{
    public int resultType;
    public String resultStr="";
}
