/*
 * Clones a cart by UUID through the view model's cart provider, working on its subscribe scheduler
 * and delivering results on its observe scheduler. The subscription goes into the view model's
 * subs; success forwards the three flags to onCloneCartSuccess, and errors go to onActionError.
 */
package com.g2a.feature.cart.viewModel

import com.g2a.commons.model.cart.Cart
import rx.functions.Action1

internal class CloneCartCoroutine(
    private val viewModel: CartViewModel,
    private val cartUuid: String,
    private val startCheckout: Boolean,
    private val fromCheckout: Boolean,
    private val fromNativePayment: Boolean
) {
    fun execute() {
        viewModel.subs.add(viewModel.cartProvider.cloneCart(cartUuid)
            ?.subscribeOn(viewModel.subscribeOnScheduler)
            ?.observeOn(viewModel.observeOnScheduler)
            ?.subscribe(
                cloneCartSuccess(
                    viewModel,
                    startCheckout,
                    fromCheckout,
                    fromNativePayment
                )
                ,
                cloneCartError(viewModel)
            ))
    }

    /**
     * The handlers are built here so they hold only the model and flags, not this instance.
     */
    private companion object {
        @JvmStatic
        fun cloneCartSuccess(
            model: CartViewModel,
            startCheckout: Boolean,
            fromCheckout: Boolean,
            fromNativePayment: Boolean
        ) =
            Action1<Cart> {
                // The cloned Cart is not used.
                model.onCloneCartSuccess(
                    startCheckout,
                    fromCheckout,
                    fromNativePayment
                )
            }

        @JvmStatic
        fun cloneCartError(model: CartViewModel) = Action1<Throwable> { e -> model.onActionError(e) }
    }
}
