/*
 * Holds a non-null currency code and a PublishRelay of CurrencyChangeEvent for subscribers.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.wallet.CurrencyChangeEvent
import com.jakewharton.rxrelay.PublishRelay

interface IUserCurrencyProvider {
    var currencyCode: String
    val currencyBus: PublishRelay<CurrencyChangeEvent>
}
