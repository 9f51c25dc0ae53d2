/*
 * Broadcasts cart-content changes through a PublishRelay: onCartContentChanged emits true, and
 * only subscribers already attached receive it.
 */
package com.g2a.data.helper

import com.g2a.domain.provider.ICartChangeUIProvider
import com.jakewharton.rxrelay.PublishRelay

class CartChangeUIProvider : ICartChangeUIProvider {
    private val cartChanged: PublishRelay<Boolean>
            = PublishRelay.create<Boolean>()

    override fun getCartChanged(): PublishRelay<Boolean> = cartChanged

    override fun onCartContentChanged() {
        cartChanged.call(true)
    }
}
