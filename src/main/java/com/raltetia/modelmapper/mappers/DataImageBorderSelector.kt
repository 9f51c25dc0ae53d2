/*
 * Function object that returns a data image style's border property, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object DataImageBorderSelector :
    (DataImageStyles) -> BorderStylingProperties? by ({ style -> style.border })
