/*
 * Holds an uploaded file's path and a boxed timeConsuming value, which may be null.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class UploadImgRespone extends BaseRespone{

    public String pathUrl = "";
    public Integer timeConsuming;
}
