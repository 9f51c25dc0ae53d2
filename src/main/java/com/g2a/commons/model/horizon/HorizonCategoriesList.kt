/*
 * Category list wrapper whose items may be null, not only empty.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonCategoriesList(
    val items: List<HorizonCategory>?,
)
