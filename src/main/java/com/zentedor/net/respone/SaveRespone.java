/*
 * Declares a BaseRespone subtype that adds no fields or methods.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class SaveRespone extends BaseRespone{
}
