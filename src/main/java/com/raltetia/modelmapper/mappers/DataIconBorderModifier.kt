/*
 * Maps a data icon's styling block to a border styling block by handing DataIconBorderSelector to
 * toBasicStateStylingBlock to pull the border from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBorderModifier :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<BorderStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(DataIconBorderSelector)
    })
