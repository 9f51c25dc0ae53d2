/*
 * Gives each order status the color, title and description resources used to display it.
 */
package com.g2a.commons.model.order

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.g2a.commons.R

/**
 * All three fields are resource IDs, so callers must resolve them through resources before
 * display.
 */
enum class OrderStatusVM(@ColorRes val colorRes: Int, @StringRes val titleRes: Int, @StringRes val infoRes: Int) {
    COMPLETED(
        R.color.pp_green,
        R.string.order_status_complete,
        R.string.order_status_completed_desc
    ),
    PROCESSING(
        R.color.pp_yellow,
        R.string.order_status_processing,
        R.string.order_status_processing_desc
    ),
    ON_HOLD(
        R.color.pp_red,
        R.string.order_status_on_hold,
        R.string.order_status_on_hold_desc
    ),
    /**
     * REFUNDED, CANCELED and UNKNOWN share the white_99 color, while PROCESSING and
     * WAITING_FOR_PAYMENT share pp_yellow.
     */
    REFUNDED(
        R.color.white_99,
        R.string.order_status_title_refunded,
        R.string.order_status_refunded_desc
    ),
    WAITING_FOR_PAYMENT(
        R.color.pp_yellow,
        R.string.order_status_waiting_for_payment,
        R.string.order_status_pending_desc
    ),
    CANCELED(
        R.color.white_99,
        R.string.order_status_cancelled,
        R.string.order_status_cancelled_desc
    ),
    /**
     * UNKNOWN shows the same title and description as WAITING_FOR_PAYMENT, so only its white_99
     * color tells the two apart.
     */
    UNKNOWN(
        R.color.white_99,
        R.string.order_status_waiting_for_payment,
        R.string.order_status_pending_desc
    ),
}
