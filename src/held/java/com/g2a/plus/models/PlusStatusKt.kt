/*
 * Extensions that read PlusStatus data and build PlusSubscriptionVM view models; each accepts a
 * null receiver and yields nulls or EMPTY instead of failing.
 */
@file:JvmName("PlusStatusKt")

package com.g2a.plus.models

import com.g2a.plus.vm.PlusSubscriptionVM
import java.util.Date
import java.util.Locale

/**
 * Needs a current subscription whose end date lies after now; a null end date means inactive.
 */
fun PlusStatus.active(): Boolean =
        current?.subscriptionEndDate != null && current.subscriptionEndDate.date > Date()

fun PlusStatus.PlusSubscription?.toPeriodVM(): PlusSubscriptionPeriod {
    // Matches case-insensitively, so "Monthly" gives MONTHLY; null or unknown text gives EMPTY.
    return when (this?.subscriptionPeriod?.toLowerCase(Locale.ROOT)) {
        PlusSubscriptionPeriod.ANNUALLY.name.toLowerCase(Locale.ROOT) -> PlusSubscriptionPeriod.ANNUALLY
        PlusSubscriptionPeriod.MONTHLY.name.toLowerCase(Locale.ROOT) -> PlusSubscriptionPeriod.MONTHLY
        PlusSubscriptionPeriod.DAILY.name.toLowerCase(Locale.ROOT) -> PlusSubscriptionPeriod.DAILY
        else -> PlusSubscriptionPeriod.EMPTY
    }
}

fun PlusStatus.PlusSubscription?.toVM(): PlusSubscriptionVM =
        PlusSubscriptionVM(this?.subscriptionEndDate, this?.nextPaymentDate,
                this?.isRecurringSubscription, toPeriodVM(), this?.frequency, this?.disabled)

fun List<PlusStatus.PlusSubscription>?.toVM(): List<PlusSubscriptionVM>? = this?.map { it.toVM() }
