/*
 * Maps a ProductDetailsDTO into the ProductDetails model, filling missing values with defaults and
 * handing nested parts to their own mappers. toProductDetails builds the full model and calls
 * toGalleryItems and toReport on the same DTO, so all three read the same fields. The gallery
 * lists images first, then inserts YouTube videos right after the first image.
 */
package com.g2a.data.entity.product_details

import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsReport
import com.g2a.commons.utils.YoutubeHelper

/**
 * A null urlPath gives just the marketplace server prefix. Missing mobile flags default to enabled
 * and not prohibited.
 */
internal fun ProductDetailsDTO.toProductDetails(commonConstants: CommonConstants) =
    ProductDetails(
        catalogId = catalogId,
        name = name,
        galleryItems = toGalleryItems(),
        preOrderMarker = preOrderMarker,
        price = price,
        releaseDate = releaseDate,
        slug = slug,
        smallImage = smallImage,
        type = type,
        urlPath = commonConstants.G2A_MARKETPLACE_SERVER + urlPath.orEmpty(),
        sellerName = sellerName,
        sellerCount = sellerCount,
        offerId = offerId,
        discount = discount,
        variant = variant,
        requirements = requirements?.toRequirementsList(),
        languages = languages,
        ratings = ratings?.toRatingsDetailsList(),
        description = translatable?.description,
        extraDescriptions = extraDescriptions?.content,
        productType = productType?.toProductType(),
        attributes = attributes?.toAttributes(),
        report = toReport(),
        isProductEnableForMobile = isProductEnableForMobile ?: true,
        isProductProhibitedForMobile = isProductProhibitedForMobile ?: false,
        soldOut = soldOut,
        activationGuide = activationGuide?.toActivationGuide()
    )

/**
 * The slug here is the raw urlPath, without the server prefix used in toProductDetails, and the
 * image is the first image's url, or null if there are no images.
 */
internal fun ProductDetailsDTO.toReport() =
    ProductDetailsReport(
        catalogId = catalogId,
        name = name,
        type = productType?.kind,
        category = productType?.name,
        platform = variant?.drm?.value,
        slug = urlPath,
        sku = attributes?.sku,
        image = media?.images?.firstOrNull()?.url
    )

private fun ProductDetailsDTO.toGalleryItems() =
    mutableListOf<MediaItem>().let { result ->
        // The first image is the cover (type 1), the rest are plain images (type 2)
        media?.images?.forEachIndexed { index, item ->
            item.url?.let {
                // The index counts images whose url is null too, so if the first image has no url,
                // no item gets type 1.
                result.add(MediaItem(it, it, if (index == 0) 1 else 2, item.width, item.height))
            }
        }

        val videos = mutableListOf<MediaItem>()
        media?.videos?.forEach { item ->
            item.url?.let {
                val videoId = YoutubeHelper.parseYoutube(it)
                val thumbUrl = "https://i1.ytimg.com/vi/%s/mqdefault.jpg".format(videoId)
                videos.add(MediaItem(it, thumbUrl, 3, item.width, item.height))
            }
        }

        // Videos go right after the cover image
        mutableListOf<MediaItem>().also {
            it.addAll(result)
            // For example, images [A, B] and videos [V] give [A, V, B]. With no images, the videos
            // start at index 0.
            it.addAll(if (it.isEmpty()) 0 else 1, videos)
        }
    }
