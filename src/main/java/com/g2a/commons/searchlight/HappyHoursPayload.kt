package com.g2a.commons.searchlight

import androidx.annotation.Keep

/**
 * Both fields hold enum slug strings rather than enums; either may stay null.
 */
@Keep
data class HappyHoursPayload(
    /**
     * Current version of HappyHours component
     * Using [com.g2a.commons.searchlight.ComponentVersion]
     * */
    val componentVersion: String? = null,
    /**
     * Using [com.g2a.commons.searchlight.HappyHoursClickLocation]
     * */
    val clickLocation: String? = null,
)
