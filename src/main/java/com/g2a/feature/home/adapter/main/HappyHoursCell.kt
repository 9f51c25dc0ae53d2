/*
 * Wraps happy-hours details for one home list entry. The view type comes from the caller's type
 * argument, which is passed to HomeCell and returned by getViewType.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.home.HomeHappyHours

data class HappyHoursCell(
    val happyHoursDetails: HomeHappyHours.HappyHours,
    override val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String?,
    private val type: Int
) : HomeCell(type, componentId, componentSection) {

    override fun getViewType(): Int =
         type
}
