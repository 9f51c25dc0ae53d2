/*
 * Membership states, derived in PlusStatusVM from login and activity.
 */
package com.g2a.commons.model.plus

enum class PlusSubscriptionState {
    UNLOGGED,
    SUBSCRIBED,
    UNSUBSCRIBED,
    UNKNOWN
}
