package com.g2a.feature.horizon.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.BundleClickLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends analytics tap and add-to-cart events for the Horizon screen; each send runs in
 * viewModelScope, so it is cancelled if the ViewModel is cleared first.
 */
class HorizonViewModel(
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
) : ViewModel() {

    /**
     * The componentVersion parameter is the bonus box view type and goes to quateVelViewType; the
     * provider's own componentVersion is always null here.
     */
    fun sendSearchlightQuateVelComponentTapEvent(componentId: String?,
                                                 componentUniqueId: String?,
                                                 componentSection: String?,
                                                 componentDeepName:String?,
                                                 componentXIndex: Int?,
                                                 componentYIndex: Int?,
                                                 componentVersion:QuateVelDetails.QuateVelViewType,
                                                 clickLocation:QuateVelClickLocation,
                                                 screenName: String)
    {
        // Sending runs on the IO dispatcher, so callers return before the event is sent.
        viewModelScope.launch(Dispatchers.IO) {
            // The unnamed null sits among named arguments, which Kotlin accepts only while it
            // stays in its declared position, so keep the argument order.
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = "quateVel",
                componentUniqueId = componentUniqueId,
                null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                component = "quateVel",
                componentVersion = null,
                bonusClickLocation = clickLocation,
                quateVelViewType = componentVersion
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    fun sendSearchlightBundleAddToCartClickedEvent(screenName: String,
                                                   products: List<ProductUnibox>,
                                                   bundleId: String,
                                                   bundleBasePrice: String,
                                                   bundleSource:String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendBundleAddToCartClickedEvent(
                screenName,
                products,
                bundleId,
                bundleBasePrice,
                bundleSource
            )
        }
    }

    fun sendSearchlightCalendarAppComponentTapEvent(position: Int,
                                                    componentName: String,
                                                    componentId: String?,
                                                    componentSection: String?,
                                                    componentDeepName: String?,
                                                    componentXIndex: Int?,
                                                    componentYIndex: Int?,
                                                    screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // componentUniqueId is the 1-based position, e.g. position 0 is sent as "1".
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentUniqueId = (position + 1).toString(),
                null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    fun sendSearchlightComponentTapBundleProductEvent(
        componentId: String?,
        screenName: String,
        componentUniqueId: String?,
        componentDeepName: String?,
        componentSection: String?,
        bundleProduct: ProductUnibox,
        bundle: HorizonBundleItem,
        cell: BundlesCell,
        componentYIndex: Int?,
        componentXIndex: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The deep name is always "Bundles" whatever the caller passes, and a missing
            // cell.componentName is sent as an empty string.
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = cell.componentName ?: "",
                componentUniqueId = componentUniqueId,
                null,
                componentDeepName = "Bundles",
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                bundleClickLocation = BundleClickLocation.BUNDLE_PRODUCT.slug,
                component = ComponentVersion.HORIZON_BUNDLE.slug,
                componentVersion = ComponentVersion.HORIZON_BUNDLE,
                bundle = bundle,
                bundleProduct = bundleProduct
            )
            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: 0, Y Index: $componentYIndex")
        }
        // Bundles coming from ixlera are also reported to the purchase tracker
        if (bundle.source == "ixlera") {
            // This runs on the calling thread outside the coroutine, so it can finish before the
            // searchlight event above is sent. It is called only when the source is exactly
            // "ixlera", and the product id may be null when meta is absent.
            ixleraPurchaseTracker.bundleClicked(bundle, bundleProduct.meta?.productId, true, bundle.mainProductId)
            Timber.d("Bundle -> bundle from ixlera has been clicked")
        }
    }

}
