/*
 * Lists the three installation states an eSIM can be in.
 */
package com.g2a.feature.order_details.orderDetails.utils

enum class ESimInstallationStatus {
    IN_PROGRESS,
    INSTALLED,
    ERROR
}
