/*
 * Turns product, offer and variant data into view models for the product details screen.
 * createVariantDetailsList builds the ordered variant chips, and toProductDetailsCells calls it
 * when it assembles the full cell list. The two price functions and prepareOfferLabeledBannerModel
 * each look up the auction whose price equals the offers' lowestPrice. The price functions read
 * prices from that auction, and the banner function labels it as the cheapest beside the selected
 * or sponsored offer. The object holds no state, so its functions can be called in any order.
 */
package com.g2a.feature.product_details.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat

import com.g2a.commons.R
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.variants.CountryVariantDetails
import com.g2a.commons.model.variants.DeviceVariantDetails
import com.g2a.commons.model.variants.DurationVariantDetails
import com.g2a.commons.model.variants.EditionVariantDetails
import com.g2a.commons.model.variants.LicenseVariantDetails
import com.g2a.commons.model.variants.NumberOfKeysVariantDetails
import com.g2a.commons.model.variants.PlatformVariantDetails
import com.g2a.commons.model.variants.TypeVariantDetails
import com.g2a.commons.model.variants.Variant
import com.g2a.commons.model.variants.VariantDetails
import com.g2a.commons.utils.DeviceIconUtils
import com.g2a.commons.utils.LanguageUtils
import com.g2a.commons.utils.PlatformIconUtils
import com.g2a.commons.utils.toPx
import com.g2a.feature.product_details.adapter.main.DescriptionCell
import com.g2a.feature.product_details.adapter.main.ExtraDescriptionCell
import com.g2a.feature.product_details.adapter.main.GalleryCell
import com.g2a.feature.product_details.adapter.main.LanguageCell
import com.g2a.feature.product_details.adapter.main.LastSeenProductsCell
import com.g2a.feature.product_details.adapter.main.PlusAdvCell
import com.g2a.feature.product_details.adapter.main.ProductDetailCell
import com.g2a.feature.product_details.adapter.main.ProductUnavailableCell
import com.g2a.feature.product_details.adapter.main.RatingsCell
import com.g2a.feature.product_details.adapter.main.RequirementsCell
import com.g2a.feature.product_details.adapter.main.SeparatorCell
import com.g2a.feature.product_details.adapter.main.VariantCell
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper.getDuration
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper.getEdition
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper.getLicense
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper.getNumberOfKeys

import unnamed.CanonicalProducts

object ProductDetailsHelper {

    /**
     * Entries are added in a fixed order: platform, country, device, type, then edition, license,
     * duration and number of keys. Each entry is added only when its value is non-null. A null
     * variant and a null canonicalProductVariant give an empty list.
     */
    fun createVariantDetailsList(
        variant: Variant?,
        countryCode: String?,
        isValidCountry: Boolean? = null,
        canonicalProductVariant: CanonicalProducts.Variant? = null
    ): List<VariantDetails> {
        val variantDetailsList = mutableListOf<VariantDetails>()

        // The pair is destructured by position into id and value. An entry with an id but a null
        // value adds nothing.
        variant?.drm?.let { drm ->
            val (id, value) = drm
            value?.let {
                variantDetailsList.add(
                    PlatformVariantDetails(
                        productKind = variant.kind?.id.toString(),
                        drmId = drm.id.toString(),
                        name = value,
                        icon = PlatformIconUtils.getPlatformIconForIdV2(id)
                    )
                )
            }
        }

        variant?.region?.let { region ->
            val (_, value) = region
            value?.let {
                // The caller's countryCode becomes selectedCountry, while the region's own value
                // becomes name.
                variantDetailsList.add(
                    CountryVariantDetails(
                        selectedCountry = countryCode,
                        canActivate = isValidCountry,
                        name = value,
                        icon = null
                    )
                )
            }
        }

        variant?.device?.let { device ->
            val (id, value) = device
            value?.let {
                variantDetailsList.add(
                    DeviceVariantDetails(
                        name = value,
                        icon = DeviceIconUtils.getDeviceIconForId(id)
                    )
                )
            }
        }

        variant?.kind?.let { kind ->
            kind.value?.let {
                // The match is exact and case-sensitive. Any other value, such as "gift" or "Key",
                // becomes DIGITAL_KEY with the digital key icon.
                val isGiftKind = it == "Gift"
                val type = when (isGiftKind) {
                    true -> TypeVariantDetails.Type.STEAM_GIFT
                    false -> TypeVariantDetails.Type.DIGITAL_KEY
                }
                val icon = when (isGiftKind) {
                    true -> R.drawable.ic_pl_steam_gift
                    false -> R.drawable.ic_digital_key
                }
                variantDetailsList.add(
                    TypeVariantDetails(type = type, name = it, icon = icon)
                )
            }
        }

        // The four canonical getters each give a two-part value whose first and second parts
        // become name and label. These entries appear only when the caller passes a canonical
        // variant.
        canonicalProductVariant?.getEdition()?.let { edition ->
            variantDetailsList.add(
                EditionVariantDetails(
                    name = edition.first,
                    label = edition.second,
                    icon = R.drawable.ic_edition
                )
            )
        }

        canonicalProductVariant?.getLicense()?.let { license ->
            variantDetailsList.add(
                LicenseVariantDetails(
                    name = license.first,
                    label = license.second,
                    icon = R.drawable.ic_license
                )
            )
        }

        canonicalProductVariant?.getDuration()?.let { duration ->
            variantDetailsList.add(
                DurationVariantDetails(
                    name = duration.first,
                    label = duration.second,
                    icon = R.drawable.ic_duration
                )
            )
        }

        canonicalProductVariant?.getNumberOfKeys()?.let { numberOfKeys ->
            variantDetailsList.add(
                NumberOfKeysVariantDetails(
                    name = numberOfKeys.first,
                    label = numberOfKeys.second,
                    icon = R.drawable.ic_digital_key,
                )
            )
        }

        return variantDetailsList
    }

    /**
     * Elvis binds tighter than ==, so each price is compared with lowestPrice, or with 0.0 when
     * lowestPrice is null. For example, with lowestPrice 12.5 and auctions priced 15.0 and 12.5,
     * the second is chosen. Its plus discount base price is returned if present, and otherwise its
     * regular base price. The result is 0.0 when no auction matches.
     */
    fun getLowestBasePriceFromOffers(productOffers: ProductOffers?): Double {
        var price = 0.0

        val auction = productOffers?.auctions?.firstOrNull {
            it.prices.price == productOffers.lowestPrice ?: 0.0
        }

        auction?.let {
            it.plusDiscount?.basePrice?.let { basePrice ->
                price = basePrice.toDouble()
            } ?: run {
                price = it.prices.basePrice
            }
        }

        return price
    }

    /**
     * The auction is selected the same way as in getLowestBasePriceFromOffers. For example, if the
     * matched auction has price 12.5 and a plus discount price of 11.0, the result is 11.0.
     * Without a plus discount, the result is 12.5.
     */
    fun getLowestPriceFromOffers(productOffers: ProductOffers?): Double {
        var price = 0.0

        val auction = productOffers?.auctions?.firstOrNull {
            it.prices.price == productOffers.lowestPrice ?: 0.0
        }

        auction?.let {
            it.plusDiscount?.price?.let { plusPrice ->
                price = plusPrice.toDouble()
            } ?: run {
                price = it.prices.price
            }
        }

        return price
    }

    /**
     * The result has zero, two or three entries. A lone selected or cheapest entry is returned
     * alone only when there are at most one auction, or no other auction qualifies.
     */
    fun prepareOfferLabeledBannerModel(
        productOffers: ProductOffers
    ): List<ProductOfferAuctionLabeled> {
        val labeledOffers = mutableListOf<ProductOfferAuctionLabeled>()
        // A sponsored offer takes the first slot and its label ahead of the selected offer.
        val selectedOffer = productOffers.sponsoredOffer ?: productOffers.selectedOffer
        val selectedOfferLabel =
            if (productOffers.sponsoredOffer != null) ProductOfferLabel.SPONSORED else ProductOfferLabel.SELECTED

        selectedOffer?.let { selectedOfferNotNull ->
            labeledOffers.add(
                ProductOfferAuctionLabeled(
                    auction = selectedOfferNotNull,
                    label = selectedOfferLabel,
                    currency = productOffers.currency
                )
            )
        }

        // Unlike the price functions, there is no 0.0 fallback here. With a null lowestPrice, no
        // auction's price can be equal to it, so no cheapest entry is added.
        val cheapestAuction =
            productOffers.auctions?.firstOrNull { it.prices.price == productOffers.lowestPrice }

        cheapestAuction?.let { cheapestAuctionNotNull ->
            if (cheapestAuctionNotNull != selectedOffer) {
                labeledOffers.add(
                    ProductOfferAuctionLabeled(
                        auction = cheapestAuctionNotNull,
                        label = ProductOfferLabel.CHEAPEST,
                        currency = productOffers.currency
                    )
                )
            }
        }

        // Only two entries can be added above, so the else branch is reached only when the list is
        // empty. For example, a selected offer A at 20 and the cheapest auction B at 10 give [A
        // SELECTED, B CHEAPEST]. If A is itself the cheapest, only one entry exists and this
        // branch looks for a third auction.
        return when (labeledOffers.size) {
            1 -> {
                when {
                    productOffers.auctions.isNullOrEmpty() ||
                            productOffers.auctions.orEmpty().size == 1 -> labeledOffers.toList()

                    else -> {
                        // show additional offer
                        val additionalAuction =
                            productOffers.auctions?.firstOrNull {
                                // The search skips any auction at the lowest price and the
                                // first-slot offer by id. It takes the first remaining auction in
                                // list order and labels it NONE.
                                it.prices.price != productOffers.lowestPrice && it.id != selectedOffer?.id
                            }

                        additionalAuction?.let { auction ->
                            labeledOffers.add(
                                ProductOfferAuctionLabeled(
                                    auction = auction,
                                    label = ProductOfferLabel.NONE,
                                    currency = productOffers.currency
                                )
                            )
                        }
                        labeledOffers.toList()
                    }
                }
            }

            2 -> labeledOffers.toList()
            else -> return emptyList()
        }
    }

    /**
     * Cells are ordered as gallery, then variant or unavailable, languages, extra descriptions,
     * description, requirements, ratings, Plus advert, last seen products and separator. Only the
     * gallery, the variant-or-unavailable cell and the separator are added unconditionally. Each
     * other cell is added only when its data is non-empty or its condition holds.
     */
    fun toProductDetailsCells(
        context: Context,
        productDetails: ProductDetails,
        isPlusActivated: Boolean,
        selectedCountryCode: String?,
        isCanonicalProducts: Boolean,
        canonicalProductVariant: CanonicalProducts.Variant?,
        lastSeenProducts: List<ProductDetails>?
    ): List<ProductDetailCell> {
        val items = mutableListOf<ProductDetailCell>()

        items.add(GalleryCell(mediaItems = productDetails.galleryItems))
        when {
            productDetails.isProductEnableForMobile -> {
                // isValidCountry is not passed, so the country entry's canActivate stays null.
                items.add(
                    VariantCell(
                        variantDetailsList = createVariantDetailsList(
                            variant = productDetails.variant,
                            countryCode = selectedCountryCode,
                            canonicalProductVariant = canonicalProductVariant
                        ),
                        isCanonicalProducts = isCanonicalProducts
                    )
                )
            }

            else -> {
                items.add(ProductUnavailableCell())
            }
        }
        val mobileLanguages = productDetails.languages
        if (!mobileLanguages.isNullOrEmpty()) {
            // Languages are built against the first locale in the device configuration's locale
            // list.
            val languages = with(LanguageUtils) { mobileLanguages.buildListOfLanguages(
                systemLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0],
            ) }
            items.add(LanguageCell(languageList = languages))
        }

        val extraDescriptions = productDetails.extraDescriptions
        if (!extraDescriptions.isNullOrEmpty()) {
            items.add(ExtraDescriptionCell(extraDescription = extraDescriptions))
        }

        val description = productDetails.description
        if (!description.isNullOrEmpty()) {
            items.add(DescriptionCell(description = description))
        }

        val requirements = productDetails.requirements
        if (!requirements.isNullOrEmpty()) {
            items.add(RequirementsCell(requirementsList = requirements))
        }
        val ratings = productDetails.ratings
        if (!ratings.isNullOrEmpty()) {
            items.add(RatingsCell(imageUrlList = ratings))
        }

        // The Plus advert is shown only to users without Plus activated.
        if (!isPlusActivated) {
            items.add(PlusAdvCell())
        }
        if (!lastSeenProducts.isNullOrEmpty()) {
            items.add(LastSeenProductsCell(products = lastSeenProducts))
        }
        // The value 60 is converted by toPx with the context's resources before it is used as the
        // separator's spaceInt.
        val separatorHeight = 60
        items.add(SeparatorCell(spaceInt = separatorHeight.toPx(context.resources)))
        return items
    }
}
