/*
 * One parsed page section; its untyped data field is a var, so it can be reassigned after parsing.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonSection(
    val id: String?,
    val componentId: String?,
    val staticProps: HorizonSectionStaticProps?,
    var data: Any?,
    val slots: HorizonSectionSlots?
)
