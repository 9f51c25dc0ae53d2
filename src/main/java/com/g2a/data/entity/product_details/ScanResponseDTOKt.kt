/*
 * Copies the scanned image URL from the DTO into a ScanResponse model.
 */
package com.g2a.data.entity.product_details

import com.g2a.commons.model.order.ScanResponse

internal fun ScanResponseDTO.toScanResponse() = ScanResponse(imageUrl = imageUrl)
