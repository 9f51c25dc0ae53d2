/*
 * Pairs the latest balance state and wallet options for AccountWalletView; both default to null.
 */
package com.g2a.feature.profile.customView

import com.g2a.commons.model.auth.BalanceState
import com.g2a.commons.model.wallet.WalletOptions

data class AccountWalletViewVM(
    val balanceState: BalanceState? = null,
    val walletOptions: WalletOptions? = null
)
