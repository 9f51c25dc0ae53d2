/*
 * Empty abstract base type with no fields or behaviour; subclasses share only the type.
 */
package com.g2a.new_layout.models.cart;

public abstract class NLBaseCheckoutShippingAddress {
}
