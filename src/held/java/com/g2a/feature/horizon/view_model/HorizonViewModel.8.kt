package com.g2a.feature.horizon.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.horizon.PlusBoxCell
import com.g2a.commons.horizon.UserAgreementsCell
import com.g2a.commons.model.plus_box.toEventsType
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.searchlight.UserAgreementsClickLocation
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends Searchlight display and tap events for the plus box and user agreements cells. Every send
 * runs in viewModelScope, so pending sends are cancelled when the ViewModel is cleared.
 */
class HorizonViewModel(
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider
) : ViewModel() {

    fun sendSearchlightPlusBoxAppComponentDisplayEvent(
        version: PlusBoxViewType,
        model: PlusBoxCell?,
        componentYIndex: Int?,
        screenName: String
    ) {
        // A NONE plus box sends no display event at all. The tap method below has no such guard.
        if (version == PlusBoxViewType.NONE)
            return
        // The subscription id is read inside the coroutine on the IO dispatcher, so it reflects
        // the value at send time, not at call time.
        viewModelScope.launch(Dispatchers.IO) {
            // A null model still sends an event, with null id, section and unique id.
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = screenName,
                componentId = model?.componentId,
                componentSection = model?.componentSection,
                componentDeriveName = "plus-box",
                componentUniqueId = model?.componentUniqueId,
                componentLabel = null,
                componentDeepName = "plus-box",
                componentXIndex = 0,
                componentYIndex = componentYIndex,
                inventoryId = null,
                searchlightPage = "plusBox",
                plusBoxVersion = version.toEventsType(),
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
            // Logged only after the send call returns; if it throws, nothing is logged.
            Timber.d("appComponentDisplay -> componentVersion: ${version.toEventsType().slug}, Y Index: $componentYIndex")
        }
    }

    fun sendSearchlightPlusBoxComponentTapEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: PlusBoxViewType,
        clickLocation: PlusBoxClickLocation,
        screenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // componentVersion stays null here because the plus box variant is carried in
            // plusBoxVersion instead.
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentDeriveName = "plusBox",
                componentUniqueId = componentUniqueId,
                componentLabel = null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                searchlightPage = "plusBox",
                componentVersion = null,
                plusBoxClickLocation = clickLocation,
                plusBoxVersion = componentVersion.toEventsType(),
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    fun sendSearchlightUserAgreementsComponentTapEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: ComponentVersion,
        clickLocation: UserAgreementsClickLocation,
        screenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentDeriveName = "userAgreements",
                componentUniqueId = componentUniqueId,
                componentLabel = null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                searchlightPage = "userAgreements",
                componentVersion = componentVersion,
                clickLocation = clickLocation
            )
            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    fun sendSearchlightUserAgreementsDisplayEvent(
        model: UserAgreementsCell,
        componentYIndex: Int?,
        screenName: String
    ) {
        // Order matters: login is checked first, so a guest always maps to USER_AGREEMENTS_GUEST
        // even when the agreement list is empty.
        val version = when {
            !model.isLoggedIn -> ComponentVersion.USER_AGREEMENTS_GUEST
            model.horizonUserAgreements.userAgreements.isEmpty() -> ComponentVersion.USER_AGREEMENTS_LOGGED_USER_WITHOUT_AGREEMENTS
            else -> ComponentVersion.USER_AGREEMENTS_LOGGED_USER_WITH_AGREEMENTS
        }

        // The version is computed on the caller's thread before launching, from the model as it is
        // at call time.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = screenName,
                componentId = model.componentId,
                componentSection = model.componentSection,
                componentDeriveName = "userAgreements",
                componentUniqueId = model.componentUniqueId,
                componentLabel = null,
                componentDeepName = "userAgreements",
                componentXIndex = 0,
                componentYIndex = componentYIndex,
                inventoryId = null,
                searchlightPage = "userAgreements",
                componentVersion = version,
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
        }
    }
}
