/*
 * Returns the RowStyle's border properties unchanged, or null when the row has no border.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowBorderStyle : (RowStyle) -> BorderStylingProperties? {
    override fun invoke(style: RowStyle): BorderStylingProperties? = style.border
}
