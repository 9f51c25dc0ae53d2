/*
 * Wraps a single image URL string as a response value.
 */
package com.g2a.commons.model.order

data class ScanResponse (
    val imageUrl: String
)
