/*
 * Groups an optional background, image and video gallery items, each with a nullable URL and size.
 */
package com.g2a.commons.model.product_details

data class Media(
    val backgroundImage: GalleryItem?,
    val images: List<GalleryItem>?,
    val videos: List<GalleryItem>?
) {

    data class GalleryItem(val url: String?, val width: Int?, val height: Int?)
}
