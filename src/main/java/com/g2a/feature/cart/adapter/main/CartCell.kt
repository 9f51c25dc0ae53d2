/*
 * Sealed root for top-level cart cells; ItemsCell extends it.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell

sealed class CartCell(internalId: Int) : Cell(internalId)
