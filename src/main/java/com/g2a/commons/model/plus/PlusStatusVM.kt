/*
 * Holds a user's membership status for display: the login flag, the current subscription, upcoming
 * subscriptions and points. The renewal, recurrence and frequency fields copy values from the
 * current subscription once, when the object is built. The state and hasSubscription are worked
 * out again on every read through isActive, which compares the end date to the current time.
 */
package com.g2a.commons.model.plus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PlusStatusVM(
    val isLoggedIn: Boolean = false,
    val currentSubscriptionVM: SubscriptionVM? = null,
    val upcomingSubscriptionList: List<SubscriptionVM>? = null,
    val plusPoints: PlusStatus.PlusPoints? = null,
) {
    /**
     * One formatter per instance, with two-digit day and month and a four-digit year in the device
     * locale, used only by getNextPayment.
     */
    private val nextPaymentFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * These three are set once at construction and are null whenever currentSubscriptionVM is
     * null.
     */
    val renewalBeginsIn: Date? = currentSubscriptionVM?.subscriptionEndDate?.date
    val isCurrentSubscriptionRecurrent: Boolean? = currentSubscriptionVM?.isRecurringSubscription
    val currentSubscriptionFrequency: Int? = currentSubscriptionVM?.frequency

    val currentSubscriptionPeriodType: PlusSubscriptionPeriod
        get() = currentSubscriptionVM?.subscriptionPeriod
            ?: PlusSubscriptionPeriod.EMPTY

    /**
     * Checks run in order, so a logged-out user is UNLOGGED even with an active subscription; the
     * two isActive branches cover both outcomes, leaving else for nothing.
     */
    private fun getSubscriptionState(): PlusSubscriptionState = when {
        !isLoggedIn -> PlusSubscriptionState.UNLOGGED
        currentSubscriptionVM == null -> PlusSubscriptionState.UNKNOWN
        currentSubscriptionVM.isActive() -> PlusSubscriptionState.SUBSCRIBED
        !currentSubscriptionVM.isActive() -> PlusSubscriptionState.UNSUBSCRIBED
        else -> PlusSubscriptionState.UNKNOWN
    }

    /**
     * Only SUBSCRIBED gives true; UNLOGGED, UNKNOWN and UNSUBSCRIBED all give false.
     */
    val hasSubscription: Boolean
        get() {
            val subscriptionState = getSubscriptionState()
            if (subscriptionState == PlusSubscriptionState.UNKNOWN) return false
            return subscriptionState == PlusSubscriptionState.SUBSCRIBED
        }

    /**
     * Returns null when there is no subscription, no payment date or no date inside it.
     */
    fun getNextPayment(): String? {
        return currentSubscriptionVM?.nextPaymentDate?.date?.let {
            nextPaymentFormatter.format(it)
        }
    }

    fun getUpcomingSubscriptionsList(): List<SubscriptionVM> {
        return upcomingSubscriptionList ?: listOf()
    }
}
