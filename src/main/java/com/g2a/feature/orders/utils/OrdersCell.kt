/*
 * Sealed base for every orders-list cell, passing the view-type ordinal to Cell.
 */
package com.g2a.feature.orders.utils

import com.g2a.commons.cell.Cell

sealed class OrdersCell(internalId: Int) : Cell(internalId)
