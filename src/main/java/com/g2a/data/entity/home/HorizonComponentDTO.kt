/*
 * @Keep preserves these unannotated property names, which serve as the JSON keys.
 */
package com.g2a.data.entity.home

import androidx.annotation.Keep

@Keep
data class HorizonComponentDTO(

    val componentId: String?,
    val name: String?
)
