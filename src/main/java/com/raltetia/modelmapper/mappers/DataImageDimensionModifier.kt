/*
 * Maps a data image's styling block to a dimension styling block by handing
 * DataImageDimensionSelector to toBasicStateStylingBlock to pull the dimension from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageDimensionModifier :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(DataImageDimensionSelector)
    })
