/*
 * Maps each physical shipping status to the colour resource it is shown with.
 */
package com.g2a.commons.model.order

import androidx.annotation.ColorRes
import com.g2a.commons.R

enum class OrderItemPhysicalStatusEnum(@ColorRes val colorRes: Int) {
    WAITING_FOR_DISPATCH(R.color.pp_yellow),
    SHIPPED(R.color.pp_orange),
    DELIVERED(R.color.pp_green)
}
