/*
 * Pairs a catalog item's HMap properties with an image wrapper that cannot be null.
 */
package com.raltetia.modelmapper.uimodel

import com.raltetia.modelmapper.hmap.HMap

internal data class CatalogItemModel(
    val properties: HMap,
    val imageWrapper: CatalogImageWrapperModel
)
