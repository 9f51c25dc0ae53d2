/*
 * Pairs a type with a code as an immutable value; @ConstructorProperties names the constructor
 * parameters as those properties.
 */
package com.g2a.marketplace.models.basket;

import java.beans.ConstructorProperties;

import lombok.Data;

@Data
public class BasketMeta {

    private final String type;
    private final String code;

    @ConstructorProperties(value = {"type", "code"})
    public BasketMeta(String type, String code) {
        this.type = type;
        this.code = code;
    }
}
