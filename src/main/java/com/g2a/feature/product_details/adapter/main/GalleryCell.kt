/*
 * Wraps media items; as a data class, equality compares the list itself.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.product_details.MediaItem

data class GalleryCell(
    val mediaItems: List<MediaItem>
) : ProductDetailCell(CellType.GALLERY.ordinal) {

    override fun getViewType(): Int
        = CellType.GALLERY.ordinal
}
