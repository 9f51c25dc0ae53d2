/*
 * Reads the border section of one static link style; a null result means that style defines no
 * border.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBorderSelector : (StaticLinkStyles) -> BorderStylingProperties? {
    override fun invoke(style: StaticLinkStyles): BorderStylingProperties? {
        return style.border
    }
}
