/*
 * Narrows a catalog response button's per-state style block to a per-state block typed for
 * background styling, exposed as a function object that can be passed wherever a mapping lambda is
 * expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBackgroundBlockMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * Hands the whole block and the background selector to toBasicStateStylingBlock, whose result
     * is returned unchanged.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CatalogResponseButtonBackgroundSelector)
}
