/*
 * Declares the callbacks that product details cells use to report user actions. These cover the
 * description and offer buttons, the region, currency, amount, country and eSIM variant pickers,
 * media items, recently seen products and bundles. Callers pass the data of the tapped element,
 * and the implementer decides what follows.
 */
package com.g2a.feature.product_details.product_details

import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.variants.VariantDetails
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.adapter.main.BundleCell
import com.g2a.feature.product_details.adapter.main.ESimDetails

interface ProductDetailsActions {
    fun onDescriptionShowMoreButtonClicked(description: String)
    fun onOfferAddToCartClick(offer: ProductOfferAuctionLabeled)

    /**
     * The region-and-currency view holder passes lists with null entries already removed, together
     * with the current selection, which may be null.
     */
    fun onVariantsCurrenciesClicked(listOfCurrencies: List<String>, selectedCurrency: String?)
    fun onVariantsRegionsClicked(listOfRegions: List<String>, selectedRegion: String?)
    fun onVariantsDescriptionShowMoreClicked()
    fun onVariantsShowOfferClicked()
    fun onVariantsActivationGuideClicked(url: String?)
    fun onVariantSelectedAmountClicked(amountDetails: AmountDetails)
    fun onVariantCountryActivateClicked(countryCode: String)
    fun onPlusAdvInformationButtonClick()
    fun onPlusPointsInfoClicked()
    fun onVariantClicked(variantDetails: VariantDetails)
    fun onESimVariantSelected(eSimDetails: ESimDetails,parameterCode:String)
    fun onESimSupportedDeviceLinkClicked(url: String)
    fun onCanonicalEntryButtonClicked()
    fun onLastSeenProductClicked(productId: Long)
    fun onShowMoreOffersClicked()
    /**
     * Receives the tapped item along with the full item list, how many seconds of video were
     * watched and whether playback was muted.
     */
    fun openMediaItem(mediaItem: MediaItem, items: ArrayList<MediaItem>,watchedVideoInSeconds:Float,isMuted:Boolean)
    /**
     * Paired with saveBundleScrollPosition and keyed by the same internalCellId, so a bundle row
     * can restore how far it was scrolled.
     */
    fun getBundleScrollPosition(internalCellId: Long?): Int?
    fun saveBundleScrollPosition(internalCellId: Long?, position: Int)
    fun onBundleAddToCartClick(bundle: HorizonBundleItem)
    fun onBundleDisplayed(bundle: HorizonBundleItem, bundlePosition: Int,bundleCell:BundleCell)
    fun onBundleProductClick(
        product: ProductUnibox,
        position: Int,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        model: BundleCell,
        bundle: HorizonBundleItem
    )
}
