/*
 * Billing periods; EMPTY marks a subscription with no period set.
 */
package com.g2a.commons.model.plus

enum class PlusSubscriptionPeriod {
    DAILY,
    ANNUALLY,
    MONTHLY,
    EMPTY
}
