/*
 * Immutable serializable bundle of one transaction's details, all kept as strings, including the
 * amounts and the creation time, so any parsing or arithmetic is left to callers.
 */
package com.g2a.marketplace.models.pay;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Data;

@Data
public class TransactionAttributes implements Serializable {
    private final String createdAt;
    private final String status;
    private final String type;
    private final String amount;
    private final String provisionAmount;
    private final String currency;
    private final String symbol;
    private final String sign;
    private final String paymentMethod;

    /**
     * The listed names map by position to the nine parameters; reordering either side alone swaps
     * values, and because every field is a String the compiler would not catch it.
     */
    @ConstructorProperties({"createdAt", "status", "type", "amount", "provisionAmount", "currency", "symbol", "sign", "paymentMethod"})
    public TransactionAttributes(String createdAt, String status, String type, String amount, String provisionAmount,
                                 String currency, String symbol, String sign, String paymentMethod) {
        this.createdAt = createdAt;
        this.status = status;
        this.type = type;
        this.amount = amount;
        this.provisionAmount = provisionAmount;
        this.currency = currency;
        this.symbol = symbol;
        this.sign = sign;
        this.paymentMethod = paymentMethod;
    }
}
