/*
 * Carries one pathUrl string, which is empty by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class UploadRespone extends BaseRespone {
    public String pathUrl = "";
}
