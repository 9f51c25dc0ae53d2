/*
 * Read-only view of an offer: its identifiers, price, shipping method and two boolean flags.
 */
package com.g2a.common.models;

public interface OfferVM {
    String getOfferId();

    long getCatalogId();

    Price getPrice();

    String getShippingMethod();

    boolean isSelected();

    boolean getBuyWithPlus();
}
