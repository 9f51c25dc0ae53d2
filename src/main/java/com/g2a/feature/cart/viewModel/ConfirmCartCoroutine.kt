/*
 * Confirms the view model's current cart by its UUID, passing false as the second confirmCart
 * argument, and reports success or failure to the view model along with the startCheckout flag.
 */
package com.g2a.feature.cart.viewModel

import com.g2a.commons.model.cart.Cart
import rx.functions.Action1

internal class ConfirmCartCoroutine(
    private val viewModel: CartViewModel,
    private val startCheckout: Boolean
) {
    fun execute() {
        // Does nothing when there is no cart or the cart has no UUID.
        viewModel.cart?.let { cart ->
            cart.cartUuid?.let { uuid ->
                viewModel.subs.add(viewModel.cartProvider.confirmCart(uuid, false)
                    ?.subscribeOn(viewModel.subscribeOnScheduler)
                    ?.observeOn(viewModel.observeOnScheduler)
                    ?.subscribe(
                        confirmCartSuccess(viewModel, startCheckout)
                        ,
                        Action1<Throwable> { _ -> viewModel.onConfirmCartFail(startCheckout) }
                    ))
            }
        }
    }

    private companion object {
        @JvmStatic
        fun confirmCartSuccess(model: CartViewModel, startCheckout: Boolean) =
            Action1<Cart?> { model.onConfirmCartSuccess(startCheckout) }
    }
}
