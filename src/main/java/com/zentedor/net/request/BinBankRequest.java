/*
 * Bundles a user id with bank card details into one request; the constructor assigns each argument
 * to its matching field without checks, so null or empty values pass through.
 */
package com.zentedor.net.request;

public class BinBankRequest {

    private String userId;
    private String bankType;
    private String cardNumber;
    private String cardholderName;
    private String specificBank;

    public  BinBankRequest(String userId,String bankType,String cardNumber,String cardholderName,String specificBank){
        this.userId=userId;
        this.bankType=bankType;
        this.cardNumber=cardNumber;
        this.cardholderName=cardholderName;
        this.specificBank=specificBank;
    }
}
