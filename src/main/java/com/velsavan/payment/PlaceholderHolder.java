package com.velsavan.payment;

/**
 * Final class with no members beyond the implicit constructor.
 */
public final class PlaceholderHolder {

}
