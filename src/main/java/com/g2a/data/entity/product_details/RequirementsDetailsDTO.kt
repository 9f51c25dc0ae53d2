/*
 * Holds six optional hardware and system requirement texts; any may be null.
 */
package com.g2a.data.entity.product_details

data class RequirementsDetailsDTO(
    val processor: String?,
    val graphics: String?,
    val memory: String?,
    val hdd: String?,
    val system: String?,
    val other: String?
)
