/*
 * Function object that returns a data icon style's border property, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBorderSelector :
    (DataIconStyles) -> BorderStylingProperties? by ({ style -> style.border })
