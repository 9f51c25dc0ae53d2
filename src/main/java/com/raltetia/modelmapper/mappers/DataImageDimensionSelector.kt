/*
 * Function object that returns a data image style's dimension property as it is, which may be
 * null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageDimensionSelector :
    (DataImageStyles) -> DimensionStylingProperties? by ({ style -> style.dimension })
