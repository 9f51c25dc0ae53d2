/*
 * Backs a dialog for picking a VAT MOSS state and a zip-code rate. States and rates are fetched
 * through the manager's Rx calls on the "io" scheduler and delivered on "mainThread" into
 * LiveData, while failures are only logged. Picks are held locally until confirmSelectedState
 * writes them to the manager, sends a zip-code event through the events provider on a coroutine,
 * and fires closeDialog. All Rx requests share one CompositeSubscription, which is cleared when
 * the ViewModel is cleared.
 */
package com.g2a.vat_moss_feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.ISearchlightEventsProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class VatMossViewModel @Inject constructor(
    private val vatMossManager: IVatMossManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    @param:Named("io") private val subscribeOnScheduler: Scheduler,
    @param:Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    private val _vatMossStates = MutableLiveData<List<VatMossState>>()
    private val subscription = CompositeSubscription()

    private val _selectedState = MutableLiveData<VatMossState?>()
    val selectedState: LiveData<VatMossState?> get() = _selectedState

    /**
     * The Boolean repeats the isFiltering argument of the request that produced the list, so the
     * observer can tell a filtered result from an unfiltered one.
     */
    private val _vatMossRates = MutableLiveData<Pair<List<VatMossRate>, Boolean>>()
    val vatMossRates: LiveData<Pair<List<VatMossRate>, Boolean>> = _vatMossRates
    val vatMossStates: LiveData<List<VatMossState>> = _vatMossStates
    /**
     * A plain field, not LiveData: only confirmSelectedState and isZipCodeSelected read it, and
     * nothing observes it.
     */
    private var _selectedRate: VatMossRate? = null

    val closeDialog = SingleLiveEvent<Unit?>()

    /**
     * Filled by setDialogSourceScreen and sent with the zip-code event, as an empty string if it
     * was never set.
     */
    var sourceScreen: String? = null
        private set


    fun getVatMossStates() {
        subscription.add(
            vatMossManager.getVatMossState()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { onGetVatMossStatesSuccess(it) },
                    { onGetVatMossStatesFailure(it) }
                )
        )

    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so results are posted in
     * the order the requests finish.
     */
    fun getVatMossRates(state: String?, query: String?, isFiltering: Boolean) {
        subscription.add(
            vatMossManager.getVatMossRates(state, query)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onGetVatMossRatesSuccess(it, isFiltering)
                }, {
                    onGetVatMossRatesFailure(it)
                })
        )
    }

    private fun clearSubscription() {
        subscription.clear()
    }

    private fun onGetVatMossRatesSuccess(
        vatMossRates: List<VatMossRate>,
        isFiltering: Boolean
    ) {
        _vatMossRates.value = Pair(vatMossRates, isFiltering)
    }

    fun onGetVatMossRatesFailure(error: Throwable) {
        Timber.e("VatMoss -> Error while getting VAT MOSS rates $error")
    }

    private fun onGetVatMossStatesSuccess(vatMossStates: List<VatMossState>) {
        _vatMossStates.value = vatMossStates
    }

    private fun sendSearchlightAppZipCodeSelectedEvent() {
        // Reads the manager rather than _selectedRate, so it reports what confirmSelectedState
        // just stored, or the default rate when no rate is stored.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppZipCodeSelectedEvent(
                sourceScreen.orEmpty(),
                vatMossManager.getSelectedRate() ?: vatMossManager.getDefaultVatMossRate()
            )
        }
    }

    /**
     * Both picks empty stores the default rate with no state. Both set stores both. State only
     * stores a null rate. A rate without a state matches no branch, so the manager is left
     * unchanged but the event and close still happen.
     */
    fun confirmSelectedState() {
        if (_selectedRate == null && _selectedState.value == null) {
            vatMossManager.setSelectedRate(vatMossManager.getDefaultVatMossRate(), null)
        } else if (_selectedRate != null && _selectedState.value != null) {
            vatMossManager.setSelectedRate(_selectedRate, _selectedState.value)
        } else if (_selectedRate == null && _selectedState.value != null) {
            vatMossManager.setSelectedRate(null, _selectedState.value)
        }

        // Called after setSelectedRate, which runs synchronously, so the launched coroutine sees
        // the new selection.
        sendSearchlightAppZipCodeSelectedEvent()

        closeDialog.call()
    }

    fun getAlreadySelectedRate(): VatMossRate? {
        return vatMossManager.getSelectedRate()
    }

    /**
     * Also pushes the stored state into _selectedState, so the dialog opens with the earlier
     * choice.
     */
    fun getAlreadySelectedState(): VatMossState? {
        val selectedState = vatMossManager.getAlreadySelectedState()
        _selectedState.value = selectedState
        return selectedState
    }

    fun setSelectedState(state: VatMossState?) {
        _selectedState.value = state
    }

    fun getSelectedState() = _selectedState.value
    /**
     * Looks only at the pending rate and ignores the selected state.
     */
    fun isZipCodeSelected(): Boolean = _selectedRate != null

    fun setSelectedZipCode(rate: VatMossRate?) {
        _selectedRate = rate
    }

    /**
     * Unsubscribes pending Rx requests; the coroutines in viewModelScope are cancelled by the
     * ViewModel itself.
     */
    override fun onCleared() {
        clearSubscription()
        super.onCleared()
    }

    private fun onGetVatMossStatesFailure(t: Throwable) {
        Timber.e("VatMoss -> Error while getting VAT MOSS states $t")
    }

    /**
     * Sends a screen-view event with a fixed screen name, no matter which screen opened the
     * dialog.
     */
    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(
                "happyHoursDialog"
            )
        }
    }

    fun setDialogSourceScreen(dialogSourceScreen: String) {
        sourceScreen = dialogSourceScreen
    }
}
