/*
 * Declares a BaseRespone subtype with no added fields or methods.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class FollwosRespone extends BaseRespone{
}
