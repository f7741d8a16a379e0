/*
 * Holds one bill or ledger entry with an amount, its display text, a type code and its label, a
 * creation time and the owning user.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class BillRespone extends BaseRespone{
    /**
     * Starts at 0, as does type, until it is assigned.
     */
    public int pn;
    public String amount = "";
    public String amountStr = "";
    public String billId = "";
    public String createTime = "";
    public String createTimeStr = "";
    public int type;
    public String typeStr = "";
    public String userId = "";

}
