/*
 * Carries a single validity flag, which is false until it is set.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class CodeSuccessRespone extends BaseRespone{

    public boolean valid;
}
