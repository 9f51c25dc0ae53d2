/*
 * Confirms the view model's current cart on its schedulers and reports the outcome, passing the
 * checkout flag to both the success and failure callbacks.
 */
package com.g2a.feature.cart

class ConfirmCartTask(private val model: CartViewModel, private val startCheckout: Boolean) {

    fun run() {
        // Nothing happens when there is no cart or the cart has no UUID.
        model.cart?.cartUuid?.let { cartUuid ->
            model.subs.add(

                model.cartProvider.confirmCart(cartUuid, false)
                    ?.subscribeOn(model.subscribeOnScheduler)
                    ?.observeOn(model.observeOnScheduler)
                    ?.subscribe(
                        { model.onConfirmCartSuccess(startCheckout) },
                        { model.onConfirmCartFail(cartUuid, startCheckout) }
                    )

            )
        }
    }
}
