/*
 * Holds one integer flag, isSuccess, which defaults to 0 when unset.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class PayTypeRespone extends BaseRespone {
    public int isSuccess;
}
