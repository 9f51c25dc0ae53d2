/*
 * Carries a single java.util.Date end date, which may be null.
 */
package com.g2a.commons.model.cart

import java.util.Date

data class EndDateReachedParams(
    val endDate: Date?,
)
