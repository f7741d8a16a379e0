/*
 * Holds four bank card strings as an event payload. The constructor sets them and the getters read
 * them back; there are no setters, so a holder cannot change them later.
 */
package com.zentedor.eventbus;

public class BnakEventBus {

    private String bankType, cardNumber, cardholderName, specificBank;

    public BnakEventBus(String bankType, String cardNumber, String cardholderName, String specificBank) {
        this.bankType = bankType;
        this.cardNumber = cardNumber;
        this.cardholderName = cardholderName;
        this.specificBank=specificBank;
    }

    public String getBankType() {
        return bankType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getSpecificBank() {
        return specificBank;
    }
}
