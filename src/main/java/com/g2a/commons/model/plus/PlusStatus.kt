/*
 * Holds the subscription status and points balance read through Gson, and turns subscriptions into
 * view models. Every field is nullable, so a missing JSON key becomes null rather than an error.
 * The extension functions below map PlusSubscription into SubscriptionVM, resolving the period
 * text into a PlusSubscriptionPeriod, and check whether the current subscription is still running.
 */
package com.g2a.commons.model.plus

import com.g2a.commons.serializers.NLDate
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PlusStatus(
    @SerializedName("current")
    val current: PlusSubscription?,
    @SerializedName("upcoming")
    val upcoming: List<PlusSubscription>?,
    @SerializedName("points")
    val points: PlusPoints?,
) {

    data class PlusSubscription(
        @SerializedName("subscriptionEndDate")
        val subscriptionEndDate: NLDate?,
        @SerializedName("nextPaymentDate")
        val nextPaymentDate: NLDate?,
        @SerializedName("isRecurringSubscription")
        val isRecurringSubscription: Boolean?,
        @SerializedName("subscriptionPeriod")
        val subscriptionPeriod: String?,
        @SerializedName("frequency")
        val frequency: Int?,
        @SerializedName("disabled")
        val disabled: Boolean?,
        @SerializedName("subscriptionId")
        val subscriptionId: String?,
    )

    data class PlusPoints(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("member")
        val member: Boolean?,
        @SerializedName("banned")
        val banned: Boolean?,
        @SerializedName("coins")
        val coins: PlusPointsCoins?,
        @SerializedName("joinedAt")
        val joinedAt: String?,
    )

    data class PlusPointsCoins(
        @SerializedName("available")
        val available: Int?,
        @SerializedName("processing")
        val processing: Int?,
        @SerializedName("reserved")
        val reserved: Int?,
        @SerializedName("used")
        val used: Int?,
        @SerializedName("canceled")
        val canceled: Int?,
        @SerializedName("expired")
        val expired: Int?,
        @SerializedName("refunded")
        val refunded: Int?,
    )
}

/**
 * A null list gives null rather than an empty list, and each element is mapped one by one.
 */
fun List<PlusStatus.PlusSubscription>?.toVM(): List<SubscriptionVM>? = this?.map { it.toVM() }

/**
 * A null receiver still builds a SubscriptionVM, with every field null and the period EMPTY.
 */
fun PlusStatus.PlusSubscription?.toVM(): SubscriptionVM = SubscriptionVM(
    this?.subscriptionEndDate,
    this?.nextPaymentDate,
    this?.isRecurringSubscription,
    this.toPeriodVM(),
    this?.frequency,
    this?.disabled,
    this?.subscriptionId
)

/**
 * True only when the current subscription's end date is strictly after now; a null current, end
 * date or date gives false.
 */
fun PlusStatus.active(): Boolean = this.current?.subscriptionEndDate?.date?.compareTo(Date())?.let { it > 0 } ?: false

private fun PlusStatus.PlusSubscription?.toPeriodVM(): PlusSubscriptionPeriod {
    // A null subscription or period returns EMPTY early, before any matching.
    val period = this?.subscriptionPeriod?.lowercase() ?: return PlusSubscriptionPeriod.EMPTY

    // Matching ignores case on both sides, so "Monthly" and "MONTHLY" give the same constant; any
    // other text gives EMPTY.
    return when (period) {
        PlusSubscriptionPeriod.MONTHLY.toString().lowercase() -> PlusSubscriptionPeriod.MONTHLY
        PlusSubscriptionPeriod.DAILY.toString().lowercase() -> PlusSubscriptionPeriod.DAILY
        PlusSubscriptionPeriod.ANNUALLY.toString().lowercase() -> PlusSubscriptionPeriod.ANNUALLY
        else -> PlusSubscriptionPeriod.EMPTY
    }
}
