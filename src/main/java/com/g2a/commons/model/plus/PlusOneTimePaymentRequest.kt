/*
 * Wraps a single plan id, the only input of a one-time payment request.
 */
package com.g2a.commons.model.plus

class PlusOneTimePaymentRequest(
    val plusPlanId: Long
)
