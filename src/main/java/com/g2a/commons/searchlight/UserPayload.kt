/*
 * Holds user, session and locale details in nullable fields that default to null, so a payload can
 * be built from any subset.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class UserPayload(
    val skc: String? = null,
    val clientId: String? = null,
    val g2aid: String? = null,
    val isLoggedIn: Boolean? = null,
    val isPlusSubscriber: Boolean? = null,
    val screenResolution: String? = null,
    var country: String? = null,
    val currency: String? = null,
    val abTests: String? = null,
    val city: String? = null,
    val region: String? = null,
    val language: String? = null
)
