/*
 * Bundle details, all nullable; @Keep stops code shrinking from renaming them.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class BundlePayload(
    val bundleId: String? = null,
    val basePrice: String? = null,
    val bundleSource: String? = null,
)
