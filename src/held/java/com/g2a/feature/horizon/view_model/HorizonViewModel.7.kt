package com.g2a.feature.horizon.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.horizon.HappyHoursCell
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.domain.provider.ISearchlightEventsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HorizonViewModel(
    /* Providers */
    private val searchlightEventsProvider: ISearchlightEventsProvider,
) : ViewModel() {

/* Searchlight trackers props for happy hours */
    private var isHiddenHHSend = false
    /**
     * Holds the last reported version, HIDDEN included. It starts as null, so the first display
     * call always sends.
     */
    private var previousHHVersionVisible: ComponentVersion? = null

    fun sendSearchlightComponentTapEvent(
        componentName: String,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        componentDeeplink: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        productId: String?,
        sellerId: String?,
        offerId: String?,
        productName: String?
    ) {
        // Runs on the IO pool inside viewModelScope, so this call returns at once. Sends still
        // pending when the ViewModel is cleared are cancelled. Separate launches may run in
        // parallel, so their order is not guaranteed.
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                component = componentName,
                pluginUniqueId = componentUniqueId,
                deepLink = componentDeeplink,
                componentDeepType = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                products = productId?.let {
                    // A product payload is sent only when productId is non-null. Without it,
                    // sellerId, offerId and productName are dropped and products is null.
                    listOf(
                        ProductPayload(
                            productNameDynamic = productName,
                            productId = productId,
                            sellerId = sellerId,
                            offerId = offerId,
                            productExpress = emptyList()
                        )
                    )
                }
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    /**
     * Component and type are both fixed to "fortuneWheel", with no deep link and no products.
     */
    fun sendSearchlightFortuneWheelComponentTapEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: ComponentVersion,
        screenName: String,
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                component = "fortuneWheel",
                pluginUniqueId = componentUniqueId,
                deepLink = null,
                componentDeepType = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                componentType = "fortuneWheel",
                componentVersion = componentVersion
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    /**
     * A null hhCell sends null component id, section and unique id.
     */
    fun sendSearchlightHappyHoursAppComponentDisplayEvent(
        version: ComponentVersion,
        hhCell: HappyHoursCell?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        productId: String?,
        sellerId: String?,
        offerId: String?,
        productName: String?
    ) {
        // The hidden version is reported only once, and a version equal to the last one is skipped
        when {
            version == ComponentVersion.HIDDEN && isHiddenHHSend -> return
            // previousHHVersionVisible also stores HIDDEN, so back-to-back HIDDEN calls are caught
            // here too. With V standing for any other version, the calls V, V, HIDDEN, V, HIDDEN
            // send only V, HIDDEN, V. The second HIDDEN is dropped by the check above.
            previousHHVersionVisible == version -> return
        }

        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = screenName,
                componentId = hhCell?.componentId,
                componentSection = hhCell?.componentSection,
                component = "happyHours",
                pluginUniqueId = hhCell?.componentUniqueId,
                deepLink = null,
                componentDeepType = null,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                clickLocation = null,
                componentType = "happyHours",
                componentVersion = version,
                products = productId?.let {
                    listOf(
                        ProductPayload(
                            productNameDynamic = productName,
                            productId = productId,
                            sellerId = sellerId,
                            offerId = offerId,
                            productExpress = emptyList()
                        )
                    )
                }
            )

            Timber.d("appComponentDisplay -> componentVersion: ${version.slug}, X Index: $componentXIndex, Y Index: $componentYIndex")
        }

        // Both markers update right after the send is launched, not after it finishes. A send that
        // fails still counts as reported, and a repeat call will not send it again.
        if (version == ComponentVersion.HIDDEN) isHiddenHHSend = true
        previousHHVersionVisible = version
    }

    /**
     * Unlike display events, taps are never deduplicated and leave the display markers untouched.
     */
    fun sendSearchlightHappyHoursAppComponentTapEvent(
        version: ComponentVersion,
        hhCell: HappyHoursCell?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        clickLocation: HappyHoursClickLocation?,
        screenName: String,
        productId: String?,
        sellerId: String?,
        offerId: String?,
        productName: String?
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = hhCell?.componentId,
                componentSection = hhCell?.componentSection,
                component = "happyHours",
                pluginUniqueId = hhCell?.componentUniqueId,
                deepLink = null,
                componentDeepType = null,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                clickLocation = clickLocation?.slug,
                componentType = "happyHours",
                componentVersion = version,
                products = productId?.let {
                    listOf(
                        ProductPayload(
                            productNameDynamic = productName,
                            productId = productId,
                            sellerId = sellerId,
                            offerId = offerId,
                            productExpress = emptyList()
                        )
                    )
                }
            )

            Timber.d("appComponentDisplay -> componentVersion: ${version.slug}, clickLocation: ${clickLocation?.slug}, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

}
