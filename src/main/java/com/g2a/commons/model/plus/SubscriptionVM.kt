package com.g2a.commons.model.plus

import com.g2a.commons.serializers.NLDate

/**
 * When left unset, subscriptionPeriod is EMPTY and disabled is false.
 */
data class SubscriptionVM(
    val subscriptionEndDate: NLDate?,
    val nextPaymentDate: NLDate?,
    val isRecurringSubscription: Boolean?,
    val subscriptionPeriod: PlusSubscriptionPeriod = PlusSubscriptionPeriod.EMPTY,
    val frequency: Int?,
    val disabled: Boolean? = false,
    val subscriptionId: String?,
)
