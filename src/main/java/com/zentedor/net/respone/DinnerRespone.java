/*
 * Carries a single price string, which is empty by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class DinnerRespone extends BaseRespone{
    public String price ="";
}
