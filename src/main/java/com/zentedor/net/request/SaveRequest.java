/*
 * Holds bank card details together with a coachId and a price string. The constructor takes
 * cardNumber before cardholderName and coachId before price, and stores every value without
 * parsing, so price keeps whatever text the caller passes.
 */
package com.zentedor.net.request;

public class SaveRequest {
    private String bankType;
    private String cardNumber;
    private String cardholderName;
    private String coachId;
    private String price;
    private String specificBank;

    public SaveRequest(String bankType,String cardNumber,String cardholderName,String coachId,String price,String specificBank){
        this.bankType=bankType;
        this.cardNumber=cardNumber;
        this.cardholderName=cardholderName;
        this.coachId=coachId;
        this.price=price;
        this.specificBank=specificBank;
    }
}
