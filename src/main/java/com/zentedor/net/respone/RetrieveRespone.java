/*
 * Carries one integer flag, isRegister, which is 0 until it is set.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class RetrieveRespone extends BaseRespone{
    public int isRegister;
}
