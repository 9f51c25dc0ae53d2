/*
 * Clones a cart through the view model's cart provider on the view model's schedulers, then
 * reports success with the checkout flag or sends the error to onActionError.
 */
package com.g2a.feature.cart

class CloneCartTask(private val model: CartViewModel, private val cartUuid: String, private val startCheckout: Boolean) {

    fun run() {
        // If cloneCart returns null, the safe-call chain stops and null is passed to subs.add
        // instead of a subscription.
        model.subs.add(

            model.cartProvider.cloneCart(cartUuid)
                ?.subscribeOn(model.subscribeOnScheduler)
                ?.observeOn(model.observeOnScheduler)
                ?.subscribe(
                    { model.onCloneCartSuccess(startCheckout) },
                    { model.onActionError(it) }
                )

        )
    }
}
