/*
 * Immutable pair of integer id and shield values, used as the elements of Checkout.items.
 */
package com.g2a.marketplace.models.checkout;

import lombok.Data;

@Data
public class CheckoutItem {
    public final int id;
    public final int shield;

    public CheckoutItem(final int id, final int shield) {
        this.id = id;
        this.shield = shield;
    }

}
