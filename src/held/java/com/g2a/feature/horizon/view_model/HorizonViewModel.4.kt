package com.g2a.feature.horizon.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.BannerClickedParams
import com.g2a.commons.firebase.models.BoxClickedParams
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Forwards Horizon screen events to the analytics providers. Display events go out on
 * Dispatchers.IO, and firebase, Aldabex and Ixlera calls run on the caller's thread.
 */
class HorizonViewModel(
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
) : ViewModel() {

    // Bundle ids already reported as displayed, per component
    private val bundleDisplayedIds = mutableMapOf<String, MutableSet<String>>()

    /**
     * Last scroll position per component id. A later save for the same id overwrites the earlier
     * one.
     */
    private val bundleScrollPositions = mutableMapOf<String, Int>()

    private var bundleComponentScreenActive: Boolean = false

    fun saveBundleScrollPosition(componentId: String?, position: Int) {
        // A position for a component with no id is dropped, since there is no key to store it
        // under.
        val key = componentId ?: return
        bundleScrollPositions[key] = position
    }

    fun sendAddToCartCalendarDealClickedEvent(
        offerId: String?,
        productName: String?,
        productId: String?,
        screenName: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAddToCartCalendarDealClickedEvent(
                screenName,
                offerId.orEmpty(),
                productName.orEmpty(),
                productId.orEmpty(),
                getWishlistProductsIds().any { it.productId == productId },
                screenName,
            )
        }
    }

    fun sendAddToCartAldabexEvent() {
        aldabexEventsProvider.sendAddToCartAldabexEvent()
    }

    fun sendComponentDisplayBundleSearchlightEvent(
        screenName: String,
        componentName: String,
        componentDeepName: String?,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        bundle: HorizonBundleItem,
        bundlesCell: BundlesCell,
        bundlePosition: Int,
    ) {
        // Displays are dropped, not queued, while the screen flag is false, so they are not
        // reported later.
        if (!bundleComponentScreenActive) return
        // Components with neither id share the "unknown" key, so their bundle ids are deduplicated
        // together.
        val trackingKey = componentId ?: componentUniqueId ?: "unknown"
        // A bundle without an id is neither reported nor passed to Ixlera.
        val bundleId = bundle.id ?: return
        val seenIds = bundleDisplayedIds.getOrPut(trackingKey) { mutableSetOf() }
        // add() returns false for an id already in the set, so each bundle is reported once per
        // key for the life of this ViewModel.
        if (!seenIds.add(bundleId)) return
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName,
                componentId,
                componentSection,
                componentName,
                componentUniqueId,
                null,
                componentDeepName,
                componentXIndex,
                componentYIndex,
                componentVersionName = ComponentTypes.BUNDLES.componentName,
                componentVersion = ComponentVersion.HORIZON_BUNDLE,
                bundlesCell = bundlesCell,
                bundle = bundle,
            )
            Timber.d("appComponentDisplay -> bundle: ${bundle.id}, position: $bundlePosition, componentId: $componentId")
        }
        // Runs after the dedupe check, so Ixlera also sees each bundle once per key. The source
        // match is exact and case-sensitive.
        if (bundle.source == "ixlera") {
            ixleraPurchaseTracker.bundleViewed(bundle, bundle.mainProductId.orEmpty(), true)
        }
    }

    fun sendComponentDisplayFortuneWheelByPositionSearchlightEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: ComponentVersion,
        screenName: String,
    ) {
        // Unlike bundle displays, this is not deduplicated. Every call sends an event.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName,
                componentId,
                componentSection,
                "fortuneWheel",
                componentUniqueId,
                null,
                componentDeepName,
                componentXIndex,
                componentYIndex,
                componentVersionName = "fortuneWheel",
                componentVersion = componentVersion,
            )
            Timber.d("appComponentDisplay -> fortune wheel version ${componentVersion.slug}")
        }
    }

    fun sendComponentDisplayWelcomeDiscountCodeSearchlightEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        discountValue: String?,
        discountUnit: String?,
        componentName: String,
    ) {
        // Not deduplicated. The discount value and unit are passed through as given, including
        // null.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName,
                componentId,
                componentSection,
                componentName,
                componentUniqueId,
                null,
                componentDeepName,
                componentXIndex,
                componentYIndex,
                componentVersionName = componentName,
                componentVersion = ComponentVersion.HOME_BANNER,
                discountValue = discountValue,
                discountUnit = discountUnit,
            )
        }
    }

    fun sendFirebaseBannerClickedEvent(bannerName: String) {
        firebaseEventsProvider.bannerClicked(BannerClickedParams(bannerName))
    }

    fun sendFirebaseBoxClickedEvent(
        boxName: String,
        boxValue: String?,
        categorySlug: String?,
        screenName: String,
    ) {
        firebaseEventsProvider.boxClicked(
            BoxClickedParams(
                boxName = boxName,
                boxValue = boxValue,
                categorySlug = categorySlug,
                screenName = screenName,
            ),
        )
    }

}
