/*
 * Carries one amount string, which is empty by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class VipCardRespone extends BaseRespone {
    public String amount = "";
}
