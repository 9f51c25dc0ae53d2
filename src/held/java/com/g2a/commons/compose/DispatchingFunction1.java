/*
 * Turns one of four static handlers into a one-argument function. An owner and three values are
 * captured at construction, and the argument given to invoke is appended as the last parameter.
 * The caller supplies variant, so it must pass objects whose runtime types match the branch that
 * variant selects. A mismatch shows up as a ClassCastException only when invoke runs, not when the
 * object is built.
 */
package com.g2a.commons.compose;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.TransactionCart;
import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus;
import com.g2a.commons.model.nlModels.NLTransactionDetails;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.data.helper.orderDetails.NLOrderPaymentDetailsInteractor;
import com.g2a.data.helper.orderDetails.NLOrderReadyInteractor;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
    /**
     * 0, 1 and 2 select their own branches; every other value, negatives included, falls to the
     * ProductDetailsViewModel branch.
     */
    public final int variant;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Parameter order differs from field order: variant comes last here but selects the branch in
     * invoke.
     */
    public DispatchingFunction1(Object owner, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                // For variant 0 the argument is the DrawScope the frame is drawn into; the other
                // branches receive a fetched result object instead.
                return AnimatedPlusBoxComponentKt.drawPlusBoxFrame((PlusBoxAnimationState) this.owner, (State) this.arg1, (State) this.arg2, (State) this.arg3, (DrawScope) argument);
            case 1:
                return NLOrderPaymentDetailsInteractor.reportFetchedTransaction((NLOrderPaymentDetailsInteractor) this.owner, (Cart) this.arg1, (String) this.arg2, (String) this.arg3, (NLTransactionDetails) argument);
            case 2:
                return NLOrderReadyInteractor.fetchOrderDetails((NLOrderReadyInteractor) this.owner, (String) this.arg1, (String) this.arg2, (TransactionCart) this.arg3, (NLOrderReadyWithStatus) argument);
            default:
                // Three String values are captured here, so their order at construction decides
                // which handler parameter each one fills.
                return ProductDetailsViewModel.forwardProductDetailsFetched((ProductDetailsViewModel) this.owner, (String) this.arg1, (String) this.arg2, (String) this.arg3, (ProductDetails) argument);
        }
    }
}
