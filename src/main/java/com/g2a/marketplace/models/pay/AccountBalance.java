/*
 * Immutable serializable record with an id, a type and an Attributes payload, built through a
 * constructor whose @ConstructorProperties names let bean-aware tools bind properties.
 */
package com.g2a.marketplace.models.pay;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Data;

@Data
public class AccountBalance implements Serializable {
    private final String id;
    private final String type;
    private final Attributes attributes;

    @ConstructorProperties({"id", "type", "attributes"})
    public AccountBalance(String id, String type, Attributes attributes) {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
    }
}
