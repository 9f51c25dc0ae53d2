/*
 * Turns one canonical product variant into the product-details adapter's model objects: a media
 * item, description cells, a bundle cell, a single-offer cell and a region parameter lookup. The
 * helpers are stateless and independent, so callers may use them in any order. Optional cells come
 * back as null instead of empty cells. Any field missing from the variant becomes zero, an empty
 * string or null.
 */
package com.g2a.feature.product_details.utils

import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductDiscount
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOfferPrice
import com.g2a.commons.model.offers.ProductOfferSeller
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.model.variants.CanonicalType
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.adapter.main.DescriptionCell
import com.g2a.feature.product_details.adapter.main.ExtraDescriptionCell
import com.g2a.feature.product_details.adapter.main.OffersCell

import unnamed.CanonicalProducts

object ProductDetailsCanonicalCommonHelper {

    /**
     * The image URL fills both thumbnail and value, and type is always 1; a variant without an
     * image still yields an item with all image fields null.
     */
    fun createMediaItem(variant: CanonicalProducts.Variant) =
        with(variant.image) {
            MediaItem(
                thumbnail = this?.url,
                value = this?.url,
                type = 1,
                width = this?.width,
                height = this?.height
            )
        }

    fun createDescriptionCell(variant: CanonicalProducts.Variant) =
        DescriptionCell(variant.shortDescription ?: "", true)

    /**
     * Only a null extraDescription gives null; an empty string still produces a cell.
     */
    fun createExtraDescriptionCell(variant: CanonicalProducts.Variant) =
        if (variant.extraDescription != null) {
            ExtraDescriptionCell(variant.extraDescription ?: "")
        } else {
            null
        }

    /**
     * A null list and an empty list both give null, so a BundleCell always holds at least one
     * item.
     */
    fun createBundlesCell(bundles: List<HorizonBundleItem>?) =
        if (!bundles.isNullOrEmpty()) {
            BundleCell(bundles)
        } else {
            null
        }

    fun createOffersCell(
        variant: CanonicalProducts.Variant,
        isProgressBarVisible: Boolean,
        labelSelectedABTestOption: Int,
        plusPoints: ProductPlusPoints?,
        sponsoredOfferId: String?,
        sponsoredOffer: ProductOfferAuction?
    ): OffersCell {
        // offerData may be null, and every field read from it below then falls back to a default.
        val offerData = variant.offer
        val offerId = offerData?.offerUUID
        val priceCurr = offerData?.currency ?: ""
        // A supplied sponsored auction is used unchanged; the variant's offer then affects only
        // the currency.
        val productOffer = sponsoredOffer ?: ProductOfferAuction(
            id = null,
            delay = false,
            prices = ProductOfferPrice(
                price = offerData?.prices?.normal?.price?.toDouble() ?: 0.toDouble(),
                boostPrice = null,
                basePrice = offerData?.prices?.normal?.basePrice?.toDouble()
                    ?: 0.toDouble(),
                basePriceWithTax = null
            ),
            offerId = offerId ?: "",
            user = ProductOfferSeller(
                id = offerData?.seller?.id ?: "",
                encodedUuid = offerData?.seller?.id ?: "",
                username = offerData?.seller?.name ?: "",
                rating = offerData?.seller?.rating?.positiveFeedbackRatio?.toFloat()
                    ?: 0f,
                votes = offerData?.seller?.rating?.up?.let {
                    // Votes add up and down counts, with down defaulting to 0: up 40 and down 2
                    // give 42, but a null up gives 0 whatever down is.
                    it + (offerData.seller?.rating?.down
                        ?: 0)
                } ?: 0,
                customerLogo = offerData?.seller?.avatarUrl ?: "",
                excellentSeller = false
            ),
            discount = null,
            plusDiscount = ProductDiscount(
                price = offerData?.prices?.plus?.price?.toDouble() ?: 0.toDouble(),
                suggestedPrice = offerData?.prices?.plus?.suggestedPrice?.toDouble() ?: 0.toDouble(),
                basePrice = offerData?.prices?.plus?.basePrice?.toDouble() ?: 0.toDouble(),
                discountPercent = null
            ),
            type = null
        )
        val offer = ProductOfferAuctionLabeled(
            auction = productOffer,
            label = if (sponsoredOffer != null && !sponsoredOfferId.isNullOrEmpty()) {
                ProductOfferLabel.SPONSORED
            } else ProductOfferLabel.NONE,
            currency = priceCurr
        )

        // allOffersCount is fixed at 1 to match the one-element offer list.
        return OffersCell(
            allOffersCount = 1,
            offersItem = listOf(offer),
            isFromGiftCardCanonical = true,
            isProgressBarVisible = isProgressBarVisible,
            labelSelectedABTestOption = labelSelectedABTestOption,
            productPlusPoints = plusPoints,
            sponsoredOfferId = sponsoredOfferId
        )
    }

    fun findParameterValueByRegion(
        variant: CanonicalProducts.Variant?,
        region: String?
    ): CanonicalProducts.Variant.VariantParameter.ParameterValue? {
        // The first parameter whose id equals the region id is searched for the first value equal
        // to region. A null variant, a missing region parameter or no match each return null. A
        // null region matches a value that is null.
        return variant?.variantParameters
            ?.find { it?.parameterId == CanonicalType.REGION.parameterId }
            ?.parameterValues
            ?.find {
                it?.value == region
            }
    }
}
