package com.g2a.feature.horizon.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.ProductCardClickParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.ProductsCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

// Sends Firebase and Searchlight analytics events for product cards, ad placements, components and bonus boxes.
class HorizonViewModel(
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val skcProvider: ISkcProvider
) : ViewModel() {

    /**
     * Last bonus box version reported as displayed, so the same version is sent only once in a
     * row. NONE is never reported and does not reset this, so going NONE and back to the same
     * version sends nothing.
     */
    private var previousQuateVelVersionVisible: QuateVelDetails.QuateVelViewType? = null

    // Product ids of ad offers already reported as visible on the current screen
    private val listOfSubmittedAdServiceOffersOnScreen: MutableList<String> = ArrayList()


    /**
     * position may be null when the card's index is not known.
     */
    fun sendFirebaseProductCardClickEvent(
        item: ProductDetails,
        screenName: String,
        position: Int?
    ) {
        firebaseEventsProvider.apply {
            productCardClick(
                ProductCardClickParams(
                    item.name,
                    item.price.convertedPrice,
                    position,
                    screenName
                )
            )
        }
    }

    fun sendFirebaseSelectItemEvent(
        item: ProductDetails,
        screenName: String
    ) {
        firebaseEventsProvider.apply {
            // Unnamed null arguments fill their positional parameters. The quantity is always 1
            // because one card was selected.
            selectItem(
                SelectItemParams(
                    currency = item.price.currency,
                    items = arrayOf(
                        ItemParams(
                            itemBrand = item.sellerName,
                            itemId = item.catalogId.toString(),
                            itemName = item.name,
                            null,
                            null,
                            null,
                            itemVariant = item.variant?.kind?.value,
                            price = item.price.convertedPrice,
                            drm = item.variant?.drm?.value,
                            quantity = 1,
                            null,
                            currency = item.price.currency
                        )
                    ),
                    null,
                    listName = screenName
                )
            )
        }
    }

    /**
     * Unlike the visible event, clicks are not deduplicated; each click sends its own event.
     */
    fun sendSearchlightAdServicePlacementProductClickedEvent(
        searchDetails: ProductDetails,
        sourceScreen: String
    ) {
        searchDetails.adUnit?.let { adUnit ->
            viewModelScope.launch(Dispatchers.IO) {
                searchlightEventsProvider.apply {
                    sendAdServicePlacementProductClickedEvent(
                        screenName = sourceScreen,
                        campaignId = adUnit.campaignId,
                        offerId = adUnit.offerId,
                        requestId = adUnit.requestId,
                        showId = adUnit.showId,
                        skcWithTimeStamp = this@HorizonViewModel.skcProvider.getSkcWithTimeStamp()
                    )
                }
            }
        }
    }

    fun sendSearchlightAdServicePlacementProductVisibleEvent(
        searchDetails: ProductDetails,
        sourceScreen: String
    ) {
        // Products without an ad unit are not ad placements and send nothing.
        searchDetails.adUnit?.let { adUnit ->

            if (listOfSubmittedAdServiceOffersOnScreen.contains(
                    adUnit.productId
                ).not()
            ) {
                viewModelScope.launch(Dispatchers.IO) {
                    searchlightEventsProvider.apply {
                        sendAdServicePlacementProductVisibleEvent(
                            screenName = sourceScreen,
                            campaignId = adUnit.campaignId,
                            offerId = adUnit.offerId,
                            requestId = adUnit.requestId,
                            showId = adUnit.showId,
                            skcWithTimeStamp = this@HorizonViewModel.skcProvider.getSkcWithTimeStamp()
                        )
                    }
                }
                // Recorded right away, before the launched send runs, so a second visible call for
                // the same product does not send again. A null productId is never recorded, so
                // such offers are reported on every call.
                adUnit.productId?.let {
                    listOfSubmittedAdServiceOffersOnScreen.add(it)
                }
            }
        }
    }

    fun sendSearchlightAppComponentDisplayWithProducts(
        productsCell: ProductsCell,
        products: List<ProductDetails>,
        screenName: String,
        componentYIndex: Int?
    ) {
        // Debug log of the section title, the product count and the catalog ids being reported.
        Timber.d(
            "productDisplayed -> ${productsCell.sectionTitleEnglish} size ${products.size}\n${
                products.map { item ->
                    item.catalogId
                }
            }"
        )

        // Runs on the IO dispatcher in viewModelScope, so a pending send is cancelled once the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.apply {
                // componentUniqueId reuses componentId, and a missing English title is sent as an
                // empty string.
                sendComponentDisplayWithProductsEvent(
                    screenName = screenName,
                    componentId = productsCell.componentId,
                    componentSection = productsCell.componentSection,
                    componentName = ComponentTypes.HORIZONTAL_PRODUCTS.componentName,
                    componentUniqueId = productsCell.componentId,
                    componentTitle = productsCell.sectionTitleEnglish.orEmpty(),
                    componentYIndex = componentYIndex,
                    productsCollection = products
                )
            }
        }
    }

    fun sendSearchlightQuateVelAppComponentDisplayEvent(
        version: QuateVelDetails.QuateVelViewType,
        model: QuateVelCell?,
        componentYIndex: Int?,
        screenName: String
    ) {
        if (version != QuateVelDetails.QuateVelViewType.NONE) {

            if (previousQuateVelVersionVisible != version) {
                // The skc timestamp is read inside the coroutine, so it reflects when the send
                // runs, not when this was called.
                viewModelScope.launch(Dispatchers.IO) {
                    searchlightEventsProvider.sendComponentDisplayEvent(
                        screenName = screenName,
                        componentId = model?.componentId,
                        componentSection = model?.componentSection,
                        componentName = "bonus-box",
                        componentUniqueId = model?.componentUniqueId,
                        null,
                        componentVersion = "bonus-box",
                        componentId1CarouselIndex = 0,
                        componentId1YIndex = componentYIndex,
                        null,
                        categoryId = "quateVel",
                        quateVelVersion = version
                    )
                    Timber.d("appComponentDisplay -> componentVersion: ${version.slug}, Y Index: $componentYIndex")
                }

                // Set before the launched send finishes, so a send that fails is not retried for
                // this version.
                previousQuateVelVersionVisible = version
            }
        }
    }
}
