/*
 * Holds a registered user's id and name, both empty by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class RegisterRespone extends BaseRespone{
    public String userId = "";
    public String userName = "";
}
