/*
 * Describes one membership subscription and turns it into display text. Extension functions read
 * its period, frequency, recurring flag and dates, and pick localized strings from Android
 * resources. Recurring subscriptions get period adjectives or a title id supplied by the caller.
 * Other subscriptions get a gift-card title built from a count and a singular or plural unit.
 * isActive compares the end date to the current time.
 */
package com.g2a.commons.model.plus

import com.g2a.commons.serializers.NLDate
import android.content.res.Resources
import com.g2a.commons.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class SubscriptionVM(
    val subscriptionEndDate: NLDate?,
    val nextPaymentDate: NLDate?,
    val isRecurringSubscription: Boolean?,
    val subscriptionPeriod: PlusSubscriptionPeriod = PlusSubscriptionPeriod.EMPTY,
    val frequency: Int?,
    val disabled: Boolean? = false,
    val subscriptionId: String?,
)

/**
 * A new formatter is built on each call; a null date yields null rather than being formatted.
 */
fun SubscriptionVM.formatDate(date: Date?): String? =
    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        .takeIf { date != null }?.run { format(date) }

/**
 * For example, frequency 3 gives "3" and a null frequency gives "".
 */
fun SubscriptionVM.frequencyOrEmptyString(): String = frequency?.let { "$it" } ?: ""

/**
 * A null frequency counts as 0, so frequency 3 with MONTHLY passes "3 " plus the plural month
 * string into the gift-card template.
 */
fun SubscriptionVM.getGiftCardPeriodTitleString(resources: Resources): String = resources.getString(
    R.string.plus_subscription_gift_card, "${frequency ?: 0} ${getGiftCardPeriodTypeString(resources)}"
)

/**
 * Only a frequency of exactly 1 selects the singular string; 0, null (read as 0) and anything
 * above 1 select the plural, and EMPTY yields "".
 */
fun SubscriptionVM.getGiftCardPeriodTypeString(resources: Resources): String {
    val frequency = frequency ?: 0

    return when (subscriptionPeriod) {
        PlusSubscriptionPeriod.DAILY -> resources.getString(
            if (frequency == 1)
                R.string.plus_period_day
            else
                R.string.plus_period_days
        )
        PlusSubscriptionPeriod.MONTHLY -> resources.getString(
            if (frequency == 1)
                R.string.plus_period_month
            else
                R.string.plus_period_months

        )
        PlusSubscriptionPeriod.ANNUALLY -> resources.getString(
            if (frequency == 1)
                R.string.plus_period_year
            else
                R.string.plus_period_years
        )
        else -> ""
    }
}

fun SubscriptionVM.getRecurringPeriodTypeString(resources: Resources): String = when (subscriptionPeriod) {
    PlusSubscriptionPeriod.DAILY -> {
        resources.getString(R.string.plus_adjective_daily)
    }
    PlusSubscriptionPeriod.MONTHLY -> {
        resources.getString(R.string.plus_adjective_monthly)
    }
    PlusSubscriptionPeriod.ANNUALLY -> {
        resources.getString(R.string.plus_adjective_annual)
    }
    else -> {
        ""
    }
}

/**
 * Only an explicit true counts as recurring; null and false fall back to the gift-card title.
 */
fun SubscriptionVM.getSubscriptionTypeTitle(resources: Resources, stringIdForRecurringSubscription: Int): String =
    if (isRecurringSubscription == true) {
        resources.getString(stringIdForRecurringSubscription)
    } else {
        getGiftCardPeriodTitleString(resources)
    }

fun SubscriptionVM.getSubscriptionTypeTitleForUpcomingSubscriptions(resources: Resources): String =
    if (isRecurringSubscription == true) {
        getRecurringPeriodTypeString(resources)
    } else {
        getGiftCardPeriodTitleString(resources)
    }

/**
 * Active only when the end date lies strictly after now; a null end date, or a null date inside
 * it, makes the comparison 0 and so inactive.
 */
fun SubscriptionVM.isActive() = subscriptionEndDate != null &&
        (subscriptionEndDate?.date?.compareTo(Date()) ?: 0) > 0

/**
 * A disabled subscription shows the deactivated text. Otherwise a recurring subscription with an
 * end date shows that date formatted, and every other case shows the paid text. Each result goes
 * into the same next-payment template.
 */
fun SubscriptionVM.nextPaymentToDisplay(resources: Resources): String =
    if (disabled == true) {
        resources.getString(R.string.plus_status_next_payment, resources.getString(R.string.plus_deactivated))
    } else {
        resources.getString(
            R.string.plus_status_next_payment,
            resources.getString(R.string.plus_status_paid).let { paid ->
                val subscriptionEnd = subscriptionEndDate?.date

                if (isRecurringSubscription == true && subscriptionEnd != null) {
                    formatDate(subscriptionEnd) ?: paid
                } else {
                    paid
                }
            }
        )
    }

/**
 * Yields null when there is no next payment date.
 */
fun SubscriptionVM.startingDateToDisplay() = formatDate(nextPaymentDate?.date)
