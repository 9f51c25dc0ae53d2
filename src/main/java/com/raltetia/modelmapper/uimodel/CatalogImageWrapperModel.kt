/*
 * Wraps an HMap holding the properties of a catalog item's image.
 */
package com.raltetia.modelmapper.uimodel

import com.raltetia.modelmapper.hmap.HMap

internal data class CatalogImageWrapperModel(
    val properties: HMap,
)
