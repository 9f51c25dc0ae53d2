/*
 * Holds one widget entry whose fields are all nullable; @Keep stops code shrinking from removing
 * the class.
 */
package com.g2a.commons.model.widget

import androidx.annotation.Keep
import com.g2a.commons.model.promo_calendar.Pricing

@Keep
data class WidgetItem(
    val deeplink: String?,
    val endDate: String?,
    val pricing: Pricing?,
    val productId: String?,
    val productName: String?,
    val startDate: String?,
    val title: String?,
    val verticalProductImageUrl: String?
)
