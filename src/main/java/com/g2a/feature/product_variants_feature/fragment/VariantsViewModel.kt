/*
 * Exposes the variant parameter order from remote config and the cached Plus subscription state,
 * both re-read from their providers on every access rather than stored, and sends a screen-view
 * event to two analytics providers.
 */
package com.g2a.feature.product_variants_feature.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VariantsViewModel @Inject constructor(
    private val remoteConfig: G2ARemoteConfig,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
) : ViewModel() {

    val variantOrder: String? get() = remoteConfig.getVariantsParameterOrder()

    val isPlusActivated: Boolean get() = plusSubscriptionProvider.hasActivePlusCached()

    fun sendFirebaseScreenViewEvent() { firebaseEventsProvider.screenView(ScreenViewParams("Variants screen")) }

    fun sendScreenViewEvent() {
        // Runs on the IO dispatcher inside viewModelScope, so the call returns at once and the
        // send is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("variantParameters")
        }
    }
}
