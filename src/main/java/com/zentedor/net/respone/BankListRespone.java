/*
 * Holds one bank card record: the card type, the card and holder details, the creation time and
 * the owning user, all as non-null strings by default.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class BankListRespone extends BaseRespone {
    public String bankType = "";
    public String bcId = "";
    public String cardNumber = "";
    public String cardholderName = "";
    public String createTime = "";
    public String specificBank = "";
    public String userId = "";

}
