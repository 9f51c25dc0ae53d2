/*
 * Holds one home section with all-nullable fields; only data is reassignable and untyped.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeSection(
    val id: String?,
    val componentId: String?,
    val staticProps: HomeSectionStaticProps?,
    var data: Any?,
    val slots: HomeSectionSlots?,
)
