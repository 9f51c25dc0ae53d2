/*
 * Maps a data icon's styling block to a background styling block by passing
 * toBasicStateStylingBlock an inline lambda that reads a style's background.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles

internal object DataIconBackgroundModifier :
    (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock { style: DataIconStyles -> style.background }
    })
