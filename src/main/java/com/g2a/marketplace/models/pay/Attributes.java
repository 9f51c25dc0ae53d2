/*
 * Immutable serializable holder for an account's identity and balance figures, built through one
 * constructor whose @ConstructorProperties names let a property-based deserializer fill every
 * field.
 */
package com.g2a.marketplace.models.pay;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Data;

@Data
public class Attributes implements Serializable {
    private final String payId;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final double commonBalance;
    private final double availableBalance;
    private final String balanceCurrency;

    /**
     * These names map by position to the constructor parameters, so reordering one side without
     * the other puts values in the wrong fields.
     */
    @ConstructorProperties({"payId", "email", "firstName", "lastName", "commonBalance", "availableBalance", "balanceCurrency"})
    public Attributes(String payId, String email, String firstName, String lastName,
                      double commonBalance, double availableBalance,
                      String balanceCurrency) {
        this.payId = payId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.commonBalance = commonBalance;
        this.availableBalance = availableBalance;
        this.balanceCurrency = balanceCurrency;
    }
}
