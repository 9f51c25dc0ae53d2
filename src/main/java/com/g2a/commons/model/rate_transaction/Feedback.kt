/*
 * Pairs each feedback state with a signed integer, neutral being zero.
 */
package com.g2a.commons.model.rate_transaction

enum class Feedback(val value: Int) {
    NONE(0), POSITIVE(1), NEGATIVE(-1)
}
