/*
 * Sealed root for entries listed inside an ItemsCell, such as BundleCell.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell

sealed class CartItemsCell(internalId: Int) : Cell(internalId)
