/*
 * Immutable checkout request holding email, currency, country, the googleCID value and a list of
 * items. Lombok's @Data adds getters, equals, hashCode and toString. The list is stored as passed
 * in, and @ConstructorProperties maps each property name to its constructor argument.
 */
package com.g2a.marketplace.models.checkout;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Data;

@Data
public class Checkout {
    public final String email;
    public final String currency;
    public final List<CheckoutItem> items;
    public final String googleCID;
    public final String country;

    @ConstructorProperties({"email", "currency", "items", "googleCID", "country"})
    public Checkout(final String email, final String currency, final List<CheckoutItem> items,
                    final String googleCID, final String country) {
        this.email = email;
        this.currency = currency;
        this.items = items;
        this.googleCID = googleCID;
        this.country = country;
    }
}
