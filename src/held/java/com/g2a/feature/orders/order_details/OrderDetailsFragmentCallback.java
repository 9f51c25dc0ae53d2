/*
 * Adapts one Kotlin one-argument function to several static handlers on OrderDetailsFragment. Each
 * instance holds a fragment and a case number fixed at construction. invoke casts its argument to
 * the type that case expects, passes both to the matching handler and returns whatever that
 * handler returns.
 */
package com.g2a.feature.orders.order_details;

import com.g2a.commons.model.order.SingleOrderItemDetailsVM;
import com.g2a.feature.order_details.orderDetails.utils.ESimInstallationStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A Callback implementation for an `OrderDetailsFragment` parameterized
 * `Function1` object.
 */
public final class OrderDetailsFragmentCallback implements Function1 {

    public final OrderDetailsFragment fragment;
    /**
     * Chooses which handler invoke calls; the field is final, so an instance always routes to the
     * same handler.
     */
    public final int caseIndex;

    public OrderDetailsFragmentCallback(OrderDetailsFragment value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = value;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast before the call, so a value of the wrong type for the chosen case
        // fails with ClassCastException, while a null passes any cast.
        switch (caseIndex) {
            case 0:
                return OrderDetailsFragment.onVoidEvent(fragment, (Void) value);
            case 1:
                return OrderDetailsFragment.onESimInstallationStatus(fragment, (ESimInstallationStatus) value);
            case 2:
                return OrderDetailsFragment.onOrderItemDetails(fragment, (SingleOrderItemDetailsVM) value);
            case 3:
                return OrderDetailsFragment.onError(fragment, (Throwable) value);
            case 4:
                return OrderDetailsFragment.onPairResult(fragment, (Pair) value);
            case 5:
                return OrderDetailsFragment.onTextReceived(fragment, (String) value);
            case 6:
                return OrderDetailsFragment.onOtherOrderItemDetails(fragment, (SingleOrderItemDetailsVM) value);
            case 7:
                return OrderDetailsFragment.onOtherError(fragment, (Throwable) value);
            case 8:
                return OrderDetailsFragment.onAnotherError(fragment, (Throwable) value);
            // Any index other than 0 to 8, negative ones included, lands here.
            default:
                return OrderDetailsFragment.onOtherVoidEvent(fragment, (Void) value);
        }
    }
}
