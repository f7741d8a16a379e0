/*
 * Carries one string field named string, which is empty by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class ShareRespone extends BaseRespone {
    public String string = "";
}
