/*
 * Exposes wallet options as a replaying relay plus its current value.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.wallet.WalletOptions
import com.jakewharton.rxrelay.BehaviorRelay

interface IWalletOptionsProvider {

    val bus: BehaviorRelay<WalletOptions>

    val walletOptions: WalletOptions
}
