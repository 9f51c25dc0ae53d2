/*
 * Immutable record of a currency conversion: two currency strings and two float amounts, all set
 * once in the constructor and exposed through getters.
 */
package com.g2a.wallet.models.exchange;

import t0.t.b.Intrinsics;

public final class ConversionResponse {
    /**
     * Stored as float, so values keep only about seven significant decimal digits; for example,
     * 16777217 is held as 16777216.
     */
    public final float amount;
    public final float convertedAmount;

    public final String fromCurrency;
    public final String toCurrency;

    public ConversionResponse(String fromCurrency, String toCurrency, float amount, float convertedAmount) {
        Intrinsics.e(fromCurrency, "fromCurrency");
        Intrinsics.e(toCurrency, "toCurrency");
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.amount = amount;
        this.convertedAmount = convertedAmount;
    }

    public final float getAmount() {
        return amount;
    }

    public final float getConvertedAmount() {
        return convertedAmount;
    }

    public final String getFromCurrency() {
        return fromCurrency;
    }

    public final String getToCurrency() {
        return toCurrency;
    }
}
