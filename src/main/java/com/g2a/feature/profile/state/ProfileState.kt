/*
 * Immutable snapshot of what the profile screen shows, sent whole through updateProfileScreen; as
 * a data class it gets value equality and copy for changing single fields.
 */
package com.g2a.feature.profile.state

import com.g2a.commons.model.rate_transaction.OrderToRateTransaction
import com.g2a.commons.model.wallet.state.UserAgreementsState

data class ProfileState(
    val currency: String,
    val isLoggedIn: Boolean,
    val agreements: UserAgreementsState,
    val hasActivePlus: Boolean,
    val language: String,
    val marketingInfoExtraVisible: Boolean,
    val ordersToRate: List<OrderToRateTransaction>,
    val marketingInfoNotificationVisible: Boolean,
    val username: String,
    val isRateAppEnabled: Boolean,
    val availablePlusPoints: Int?,
)
