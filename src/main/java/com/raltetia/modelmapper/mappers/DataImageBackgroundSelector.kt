/*
 * Function object that returns a data image style's background property as it is, so the result
 * may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object DataImageBackgroundSelector :
    (DataImageStyles) -> BackgroundStylingProperties? by ({ style -> style.background })
