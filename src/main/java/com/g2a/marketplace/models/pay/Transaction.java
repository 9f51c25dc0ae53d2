/*
 * Immutable serializable record with an id, a type and a TransactionAttributes payload, built
 * through @ConstructorProperties so bean-aware tools can bind properties by name.
 */
package com.g2a.marketplace.models.pay;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Data;

@Data
public class Transaction implements Serializable {
    private final String id;

    private final String type;

    private final TransactionAttributes attributes;

    @ConstructorProperties({"id", "type", "attributes"})
    public Transaction(String id, String type, TransactionAttributes attributes) {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
    }
}
