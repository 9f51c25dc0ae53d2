/*
 * Profile row of one content type, with an optional notification badge and count, extra text and
 * its color, always reporting the CONTENT view type.
 */
package com.g2a.feature.profile.adapter

data class ContentCell(
    val contentType: ContentType,
    var isNotificationIconEnable: Boolean = false,
    var extraValue: String? = null,
    val extraValueColor: Int? = null,
    var notificationCount: Int? = null
) : ProfileCell(CellType.CONTENT.ordinal) {

    override fun getViewType(): Int =
        CellType.CONTENT.ordinal
}
