/*
 * Holds the state behind the confirm-add-to-cart dialog: the product, its DLC list and whether the
 * product was added. getDlcs either loads DLCs through an Rx stream or stores an empty list,
 * depending on a remote config flag. It then fires showConfirmDialogFragment with true or false.
 * The remaining methods send screen, item and list events to Firebase and Searchlight, and the
 * Searchlight list counts depend on getDlcs having already delivered.
 */
package com.g2a.offers_feature.confirmDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IDlcManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.useCase.WishlistUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class ConfirmDialogViewModel @Inject constructor(
    private val dlcManager: IDlcManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val wishlistUseCase: WishlistUseCase,
    private val remoteConfig: G2ARemoteConfig,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler,
) : ViewModel() {

    /**
     * Gathers the getDlc subscriptions so that onCleared can unsubscribe all of them at once.
     */
    private val subscription = CompositeSubscription()
    private val _productDetails: MutableLiveData<ProductDetails?> = MutableLiveData(null)
    private val _dlcs: MutableLiveData<List<ProductDetails>?> = MutableLiveData(null)
    private val _isProductAdded: MutableLiveData<Boolean?> = MutableLiveData(null)
    /**
     * One-shot signal: true once DLCs arrive from the manager, false when the remote flag turns
     * DLC loading off; a failed fetch posts nothing.
     */
    val showConfirmDialogFragment = SingleLiveEvent<Boolean>()

    val dlc: LiveData<List<ProductDetails>?>
        get() = _dlcs

    val productDetails: LiveData<ProductDetails?>
        get() = _productDetails

    val isProductAdded: LiveData<Boolean?> get() = _isProductAdded

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops pending getDlc requests, so a late success callback cannot write to
        // LiveData after the ViewModel is gone.
        subscription.clear()
    }

    /**
     * Runs on observeOnScheduler and uses setValue, so that scheduler is expected to be the main
     * thread; the flag and list are set before the signal is posted.
     */
    private fun onGetDlcSuccessFetched(dlcs: List<ProductDetails>, isProductAdded: Boolean) {
        _isProductAdded.value = isProductAdded
        _dlcs.value = dlcs
        showConfirmDialogFragment.postValue(true)
    }

    /**
     * Only logs the error, leaving the LiveData unchanged, so observers of
     * showConfirmDialogFragment get no signal for this request.
     */
    private fun onGetDlcFailureFetched(error: Throwable) {
        Timber.d("Error while get dlcs: $error")
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Confirm add to cart screen"))
    }

    /**
     * Sends one item with quantity 1; kind and drm become null when the product has no variant.
     */
    fun sendFirebaseSelectItemEvent(item: ProductDetails) {
        firebaseEventsProvider.selectItem(
            SelectItemParams(
                item.price.currency,
                arrayOf(
                    ItemParams(
                        item.sellerName,
                        item.catalogId.toString(),
                        item.name,
                        null,
                        null,
                        null,
                        item.variant?.kind?.value,
                        item.price.convertedPrice,
                        item.variant?.drm?.value,
                        1,
                        null,
                        item.price.currency
                    )
                ),
                null,
                "Confirm add to cart screen"
            )
        )
    }

    fun sendSearchlightCarouselProductClicked(searchPosition: Int, productDetails: ProductDetails) {
        // The DLC count sent is the current list size, or 0 if getDlcs has not stored a list yet.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendSearchedProductClickedEvent(
                "confirmAddToCart",
                "",
                searchPosition,
                _dlcs.value?.size ?: 0,
                productDetails
            )
        }
    }

    fun sendSearchlightProductListViewedEvent(products: List<ProductDetails>) {
        // Each passed product is changed in place: isProductInWishlist becomes true when any
        // wishlist id equals its catalogId as a string; this runs on the caller's thread before
        // the IO send.
        products.forEach { details ->
            details.isProductInWishlist =
                wishlistUseCase.getWishlistProductsIds().any { it.productId == details.catalogId.toString() }
        }
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendProductListViewedEvent(
                "confirmAddToCart",
                products,
                ""
            )
        }
    }

    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("confirmAddToCart")
        }
    }

    /**
     * A null argument throws IllegalArgumentException instead of being ignored; setValue means
     * this must be called on the main thread.
     */
    fun setProductDetails(productDetails: ProductDetails?) {
        productDetails?.let {
            _productDetails.value = productDetails
        } ?: throw IllegalArgumentException("missing product details in DLC dialog")
    }

    fun getDlcs(productId: String, isProductAdded: Boolean) {
        // The flag is read again on every call. Example: with the flag off, dlcs becomes an empty
        // list, isProductAdded is stored and the signal posts false, with no request made.
        if (remoteConfig.isConfirmDialogWithDlcEnabled()) {
            subscription.add(
                dlcManager.getDlc(productId)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        { onGetDlcSuccessFetched(it, isProductAdded) }, this::onGetDlcFailureFetched
                    )
            )
        } else {
            _dlcs.value = emptyList()
            _isProductAdded.value = isProductAdded
            showConfirmDialogFragment.postValue(false)
        }
    }

    /**
     * Before any DLCs are stored, dlcs is null, so this returns false. It is true only with a
     * non-empty list while the flag is still on.
     */
    fun isConfirmDialogShouldShow(): Boolean =
        !_dlcs.value.isNullOrEmpty() && remoteConfig.isConfirmDialogWithDlcEnabled()

    companion object
}
