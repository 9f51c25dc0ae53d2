/*
 * Narrows a catalog response button's per-state style block to a per-state block typed for border
 * styling, exposed as a function object usable wherever a mapping lambda fits.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBorderBlockMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * Passes the block together with the border selector to toBasicStateStylingBlock and returns
     * what it builds.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CatalogResponseButtonBorderSelector)
}
