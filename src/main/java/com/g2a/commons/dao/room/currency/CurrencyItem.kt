/*
 * Pairs a stored currency with its selection state, for display.
 */
package com.g2a.commons.dao.room.currency

data class CurrencyItem(

    val currency: Currency,
    val isSelected: Boolean
)
