/*
 * Immutable pair of a code and a country string. Both fields are private, so reading them goes
 * through the getters Lombok's @Data generates.
 */
package com.g2a.marketplace.models.checkout;

import java.beans.ConstructorProperties;

import lombok.Data;

@Data
public class Country {
    private final String code;
    private final String country;

    @ConstructorProperties({"code", "country"})
    public Country(final String code, final String country) {
        this.code = code;
        this.country = country;
    }
}
