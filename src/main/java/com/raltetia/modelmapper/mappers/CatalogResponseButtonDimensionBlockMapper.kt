/*
 * Narrows a catalog response button's per-state style block to a per-state block typed for
 * dimension styling, exposed as a function object usable as a mapping lambda.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CatalogResponseButtonDimensionBlockMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * Hands the block and the dimension selector to toBasicStateStylingBlock and returns its
     * result unchanged.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CatalogResponseButtonDimensionSelector)
}
