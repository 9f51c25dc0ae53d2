/*
 * Wraps an OrderDetailsViewModel as a Kotlin one-argument function whose behaviour is fixed by the
 * case number passed in. Case 0 passes an eSIM profile, together with the view model, to a static
 * method on OrderDetailsFragment. Case 1 forwards a string, and every other number forwards order
 * item details, to static methods on OrderDetailsViewModel.
 */
package com.g2a.feature.orders.order_details;

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile;
import com.g2a.commons.model.order.SingleOrderItemDetailsVM;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * A Callback implementation for an `OrderDetailsViewModel` parameterized
 * `Function1` object.
 */
public final class OrderDetailsViewModelCallback implements Function1 {

    public final OrderDetailsViewModel viewModel;
    public final int caseIndex;

    public OrderDetailsViewModelCallback(OrderDetailsViewModel value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return OrderDetailsFragment.onESimProfile(viewModel, (GigastoreESIMProfile) p1);
            case 1:
                return OrderDetailsViewModel.onTextReceived(viewModel, (String) p1);
            default:
                return OrderDetailsViewModel.onOrderItemDetails(viewModel, (SingleOrderItemDetailsVM) p1);
        }
    }
}
