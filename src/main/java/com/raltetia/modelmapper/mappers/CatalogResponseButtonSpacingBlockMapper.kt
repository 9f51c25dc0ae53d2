/*
 * Narrows a catalog response button's per-state style block to a per-state block typed for spacing
 * styling, exposed as a function object usable as a mapping lambda.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CatalogResponseButtonSpacingBlockMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * Passes the block and the spacing selector to toBasicStateStylingBlock and returns what it
     * builds.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CatalogResponseButtonSpacingSelector)
}
