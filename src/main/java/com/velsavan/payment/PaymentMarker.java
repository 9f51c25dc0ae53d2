package com.velsavan.payment;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface PaymentMarker {}
