/*
 * Carries a single message id, which is empty by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class MsgCodeRespone extends BaseRespone{
    public String msgId = "";
}
