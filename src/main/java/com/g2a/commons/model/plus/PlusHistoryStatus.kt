/*
 * Pairs a points status with label text and an icon colour; data-class equality includes the
 * mutable isSelected.
 */
package com.g2a.commons.model.plus

data class PlusHistoryStatus(
    val status: PlusPointsStatusEnum,
    val text: String?,
    val iconColor: Int,
    var isSelected: Boolean
)
