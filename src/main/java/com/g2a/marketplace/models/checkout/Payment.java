/*
 * Immutable holder for a token, an order id and an order increment id, all kept as strings. @Data
 * generates getters and equality, and @ConstructorProperties ties the three names to the
 * constructor arguments in order.
 */
package com.g2a.marketplace.models.checkout;

import java.beans.ConstructorProperties;

import lombok.Data;

@Data
public class Payment {
    private final String token;
    private final String orderId;
    private final String orderIncrementId;

    @ConstructorProperties({"token", "orderId", "orderIncrementId"})
    public Payment(final String token, final String orderId, final String orderIncrementId) {
        this.token = token;
        this.orderId = orderId;
        this.orderIncrementId = orderIncrementId;
    }

}
