/*
 * Loads one seller's rating details and turns them into one-shot UI events for the seller ratings
 * screen. The screen first hands over the seller with setSeller and then calls onViewCreated,
 * which starts a request through the seller manager. A successful result fills the three rating
 * tab titles and the seller summary events in sellerState, and a failure raises the error event.
 * The request is held in a composite subscription that onViewDestroyed clears, while the two
 * screen events go straight to their providers.
 */
package com.g2a.feature.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.model.seller.SellerVM
import com.g2a.domain.manager.ISellerManager
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.feature.seller.R
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class SellerRatingsViewModel @Inject constructor(
    private val sellerManager: ISellerManager,
    private val talsanoProvider: ITalsanoProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
) : ViewModel() {

    /**
     * This view model's own state, so its events reach only its own screen.
     */
    val sellerState = SellerRatingsLiveDataState()
    private val _sellerVm = MutableLiveData<SellerVM>()
    val sellerVm: LiveData<SellerVM> = _sellerVm
    /**
     * Null until a fetch succeeds, then holds the most recently loaded details.
     */
    var sellerDetailsVM: SellerDetailsVM? = null
        private set
    private val subscriptions = CompositeSubscription()

    fun onViewCreated() {
        fetchSeller()
    }

    fun onViewDestroyed() {
        // Clear unsubscribes the running request but leaves the composite usable, so a later
        // onViewCreated can add a new one.
        subscriptions.clear()
    }

    fun sendAldabexUseWebViewEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("seller_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("seller_screen")
    }

    private fun fetchSeller() {
        sellerState.showProgressView.call()
        // Fetching needs setSeller to have run first; with no seller value this block is skipped
        // and no request starts.
        sellerVm.value?.let {
            subscriptions.add(
                sellerManager.sellerDetails(it)
                    .doAfterTerminate(::showSellerContent)
                    .subscribe(::bindSellerDetails, ::onFetchSellerError)
            )
        }
    }

    private fun showSellerContent() {
        sellerState.hideProgressView.call()
        sellerState.showSellerContainer.call()
    }

    fun setSeller(sellerVM: SellerVM) {
        _sellerVm.value = sellerVM
    }

    private fun bindSellerDetails(sellerDetailsVM: SellerDetailsVM) {
        this.sellerDetailsVM = sellerDetailsVM
        val ratings = sellerDetailsVM.ratings
        // Missing ratings count as zero: when ratings is null, each tab gets Triple(its index, its
        // string, 0).
        val positive = ratings?.positive ?: 0
        val neutral = ratings?.neutral ?: 0
        val negative = ratings?.negative ?: 0

        with(sellerState) {
            // Tabs are fixed by index: 0 is positive, 1 is neutral and 2 is negative.
            setTabTitle.value = Triple(
                0,
                R.string.seller_rating_positive_with_new_line,
                positive
            )
            setTabTitle.value = Triple(
                1,
                R.string.seller_rating_neutral_with_new_line,
                neutral
            )
            setTabTitle.value = Triple(
                2,
                R.string.seller_rating_negative_with_new_line,
                negative
            )

            // postValue hands these values to the main thread asynchronously, unlike the direct
            // value writes for the tab titles above.
            setExcellentSeller.postValue(sellerDetailsVM.isExcellentSeller)
            setSellerSales.postValue(sellerDetailsVM.ordersCount)
            // A missing overall rating is shown as 0.
            setSellerPositives.postValue(sellerDetailsVM.rating ?: 0f)
        }
    }

    private fun onFetchSellerError(e: Throwable) {
        // The log message is the name fetchSeller, not the error text.
        Timber.e(e, ::fetchSeller.name)
        sellerState.showSomethingWentWrong.call()
    }
}
