/*
 * Pairs a currency with a selection flag and is not a Room entity.
 */
package com.g2a.commons.dao.room

data class CurrencyItem(val currency: Currency, val isSelected: Boolean)
