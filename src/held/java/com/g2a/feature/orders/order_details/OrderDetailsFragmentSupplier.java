/*
 * Supplies a value with no input by calling one of two static provider methods on
 * OrderDetailsFragment with the stored fragment; case 0 picks the first and any other number the
 * second.
 */
package com.g2a.feature.orders.order_details;

import kotlin.jvm.functions.Function0;

/**
 * A supplier callback implementation for an `OrderDetailsFragment` object.
 */
public final class OrderDetailsFragmentSupplier implements Function0 {

    public final OrderDetailsFragment fragment;
    public final int caseIndex;

    public OrderDetailsFragmentSupplier(OrderDetailsFragment value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = value;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return OrderDetailsFragment.provideValue(fragment);
            default:
                return OrderDetailsFragment.provideOtherValue(fragment);
        }
    }
}
