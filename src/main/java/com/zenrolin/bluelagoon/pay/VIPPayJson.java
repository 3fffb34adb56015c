/*
 * Request body for a VIP payment, serialised as one amount field.
 */
package com.zenrolin.bluelagoon.pay;

public class VIPPayJson {
    private String amount;

    public VIPPayJson(String amount) {
        this.amount = amount;
    }
}
