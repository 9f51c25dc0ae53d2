// Stand-in for the raltetia SDK's layout view model (com.raltetia.roktux.viewmodel.layout), which
// the checkout lacks: it holds the layout's UI state and current offer, takes the layout's events,
// queues effects for it, and passes view states, dismissals and platform events on to the host.
package com.raltetia.roktux.viewmodel.layout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltetia.modelmapper.uimodel.CatalogItemModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEffect
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal data class PluginSettings(val closeOnComplete: Boolean)

internal data class PluginModel(val settings: PluginSettings, val offerCount: Int)

/** Turns the experience the layout was given into its UI model. */
internal fun interface LayoutModelMapper {
    fun transformResponse(): Result<LayoutSchemaUiModel>
}

internal class LayoutViewModel(
    val pluginModel: PluginModel,
    val modelMapper: LayoutModelMapper,
    private val onViewStateChange: (RoktViewState) -> Unit = {},
    private val onDismiss: (String) -> Unit = {},
    private val sendPlatformEvents: suspend (List<RoktPlatformEvent>) -> Unit = {},
    private val onCartItemPurchase: (CatalogItemModel) -> Unit = {},
) : ViewModel() {

    var currentOffer = 0

    val _sentEvents = mutableListOf<RoktPlatformEvent>()

    private val _uiState = MutableStateFlow<LayoutUiState?>(null)
    val uiState: StateFlow<LayoutUiState?> = _uiState

    private val _effect = Channel<LayoutEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    var lastError: Throwable? = null
        private set

    var userInteracted = false
        private set

    fun setEvent(event: LayoutEvent) {
        when (event) {
            is LayoutEvent.CloseSelected -> {
                sendViewState(dismissed = true)
                sendDismissEvent(if (event.isSystemGenerated) "SYSTEM_CLOSED" else "CLOSE_BUTTON")
                setEffect { LayoutEffect.CloseLayout {} }
            }
            is LayoutEvent.SetCurrentOffer -> _uiState.value = _uiState.value?.let(UpdateOfferReducer(event.offerIndex, this))
            is LayoutEvent.SetCustomState -> _uiState.value = _uiState.value?.let {
                it.copy(offerUiState = it.offerUiState.copy(customState = it.offerUiState.customState + (event.key to event.value)))
            }
            is LayoutEvent.CartItemInstantPurchaseSelected -> onCartItemPurchase(event.catalogItemId)
            LayoutEvent.UserInteracted -> userInteracted = true
        }
    }

    fun setEffect(builder: () -> LayoutEffect) {
        _effect.trySend(builder())
    }

    fun sendViewState(offerIndex: Int = currentOffer, dismissed: Boolean = false) {
        onViewStateChange(RoktViewState(offerIndex, dismissed))
    }

    fun sendDismissEvent(reason: String) {
        onDismiss(reason)
    }

    fun handleNextOfferLoaded(offerIndex: Int) {
        _uiState.value?.let { _uiState.value = it.copy(offerUiState = it.offerUiState.copy(currentOffer = offerIndex)) }
    }

    /** Returning from a link moves on to the next offer when the link asked for it. */
    fun onUrlClosed(id: String, shouldProgress: Boolean) {
        if (shouldProgress) setEvent(LayoutEvent.SetCurrentOffer(currentOffer + 1))
    }

    fun handleError(throwable: Throwable) {
        lastError = throwable
    }

    fun createLayoutState(offerIndex: Int) {
        modelMapper.transformResponse().onSuccess { model ->
            _uiState.value = LayoutUiState(
                model,
                OfferUiState(currentOffer = offerIndex, targetOffer = offerIndex, lastOfferIndex = pluginModel.offerCount - 1),
            )
        }
    }

    /** The layout has gone: it shows nothing until a new layout state is made. */
    fun closeLayout() {
        _uiState.value = null
    }

    suspend fun processEventQueue(events: List<RoktPlatformEvent>) {
        _sentEvents += events
        sendPlatformEvents(events)
    }

    /** Makes the layout's view model from what its DI component holds. */
    class RoktViewModelFactory(private val create: () -> LayoutViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(create())!!
    }
}

internal data class OfferUiState(
    val currentOffer: Int,
    val targetOffer: Int,
    val lastOfferIndex: Int,
    val customState: Map<String, Int> = emptyMap(),
)

/** Runs once the layout has closed after its last offer. */
internal class UpdateOfferCloseCallback(private val viewModel: LayoutViewModel) : () -> Unit {
    override fun invoke() = viewModel.closeLayout()
}

internal class UpdateTargetCloseCallback(private val viewModel: LayoutViewModel) : () -> Unit {
    override fun invoke() = viewModel.closeLayout()
}
