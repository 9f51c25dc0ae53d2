/*
 * Describes a payment plan and derives flags from its paymentType string and id. The companion
 * supplies a LOADING instance flagged loading = true, and builds recurring plans with id -1 that
 * isRecurring and idForAnalytics detect.
 */
package com.g2a.commons.model.plus

import com.g2a.commons.model.Price

class PlusPlan(
    val id: Long,
    val name: String,
    val active: Boolean,
    val amountNetto: Price?,
    val frequency: Double,
    val nextPayment: String?,
    val paymentType: String,
    val period: String?,
    val loading: Boolean = false
) {

    companion object {

        /**
         * Uses id Long.MIN_VALUE and the onetime type, so hasNextPayment is false. ONETIME is
         * declared below but is a const and inlined, so it is already set here.
         */
        val LOADING = PlusPlan(
            Long.MIN_VALUE,
            "loading",
            false,
            null,
            0.0,
            null,
            ONETIME,
            "daily",
            true
        )
        private const val MONTHLY = "monthly"
        private const val ONETIME = "onetime"
        private const val RECURRING = "recurrent"

        /**
         * Builds an inactive monthly plan with id RECURRING_ID and the recurrent type. For that
         * plan isRecurring and hasNextPayment are true and idForAnalytics is null.
         */
        fun buildRecurring(recurrentName: String, pricePerMonth: Price?): PlusPlan {
            return PlusPlan(
                RECURRING_ID,
                recurrentName,
                false,
                pricePerMonth,
                0.0,
                null,
                RECURRING,
                MONTHLY,
                false
            )
        }

        private const val RECURRING_ID = -1L
    }

    /**
     * True for every type other than onetime, unknown strings included.
     */
    val hasNextPayment: Boolean
        get() = paymentType != ONETIME

    val idForAnalytics: String?
        get() {
            // A plan from buildRecurring gives null; any other plan gives its id as text, so id 42
            // gives "42".
            return if (isRecurring) {
                null
            } else {
                id.toString()
            }
        }

    val isRecurring: Boolean
        get() {
            // Both checks are required: a plan with the recurrent type but a real id, such as 7,
            // is not treated as recurring.
            return paymentType == RECURRING && id == RECURRING_ID
        }
}
