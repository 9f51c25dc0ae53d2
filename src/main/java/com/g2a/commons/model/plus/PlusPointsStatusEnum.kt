/*
 * Lists points statuses, each carrying an uppercase string identical to its constant name, with
 * ALL first.
 */
package com.g2a.commons.model.plus

enum class PlusPointsStatusEnum(val status: String) {
    ALL("ALL"),
    EARNED("EARNED"),
    RESERVED("RESERVED"),
    CANCELED("CANCELED"),
    USED("USED"),
    REFUNDED("REFUNDED"),
    EXPIRED("EXPIRED"),
    RETURNED("RETURNED")
}
