/*
 * Immutable value holding one exchange id, with Lombok-generated getter, equals, hashCode and
 * toString.
 */
package com.g2a.marketplace.models.trade;

import com.google.gson.a.c_2;

import lombok.Data;

@Data
public class Exchange {
    @c_2(a = "exchange_id")
    final long exchangeId;

    @java.beans.ConstructorProperties({"exchangeId"})
    public Exchange(long exchangeId) {
        this.exchangeId = exchangeId;
    }
}
