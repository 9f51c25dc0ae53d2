/*
 * Holds nullable section and slot lists; userCurrency is mutable, defaulting to null.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeLayout(
    val id: String?,
    val sections: List<HomeSection>?,
    val slots: List<HomeSection>?,
    var userCurrency: String? = null
)
