/*
 * Picks the spacing properties out of a static link style, giving null when it sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkSpacing : (StaticLinkStyles) -> SpacingStylingProperties? {
    override fun invoke(style: StaticLinkStyles): SpacingStylingProperties? = style.spacing
}
