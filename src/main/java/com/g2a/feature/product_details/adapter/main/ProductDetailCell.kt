/*
 * Sealed root: every subclass must sit in this package and module.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.cell.Cell

sealed class ProductDetailCell(internalId: Int) : Cell(internalId)
