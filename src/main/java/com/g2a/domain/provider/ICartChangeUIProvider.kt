/*
 * onCartContentChanged signals a change, and getCartChanged exposes a PublishRelay that sends only
 * later emissions to its subscribers.
 */
package com.g2a.domain.provider

import com.jakewharton.rxrelay.PublishRelay

interface ICartChangeUIProvider {
    fun onCartContentChanged()
    fun getCartChanged() : PublishRelay<Boolean>
}
