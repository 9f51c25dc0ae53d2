package com.g2a.feature.horizon.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.horizon.ProductsCell
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.horizon.HorizonSectionType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.horizon.utils.HorizonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HorizonViewModel(
    private val discountCodeProvider: IDiscountCodeProvider,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val userCurrencyProvider: IUserCurrencyProvider,
    private val preferencesStorage: IPreferencesStorage,
) : ViewModel() {

    val showProgressBar = SingleLiveEvent<Boolean>()
    private val _homeLayout = MutableLiveData<HorizonLayout?>()
    private val _landingPageLayout = MutableLiveData<HorizonLayout?>()
    val hideSplashScreen = SingleLiveEvent<Void>()
    val cartError = SingleLiveEvent<Throwable>()

    val productAddedToCart = SingleLiveEvent<Boolean>()

    private var isWelcomeDiscountDisplayEventSent: Boolean = false

    private fun onAddBundleToCartFailure(throwable: Throwable) {
        cartError.postValue(throwable)
    }

    private fun onAddBundleToCartSuccess(bundle: HorizonBundleItem) {
        sendAppsFlyerAddToCartBundleEvent(bundle)
        productAddedToCart.postValue(true)
    }

    private fun onAddHotDealToCartFailure(throwable: Throwable) {
        Timber.d("Hot deal added to cart failed -> $throwable")
        showProgressBar.postValue(false)
        cartError.postValue(throwable)
    }

    private fun onAddHotDealToCartSuccess(
        offerId: String?,
        productId: String,
        productName: String?,
        price: Double?,
        searchlightScreenName: String?,
        firebaseScreenName: String?,
        appSection: String?,
    ) {
        Timber.d("Hot deal added to cart")

        sendFirebaseAddToCartClickedEvent(productId, productName, price, firebaseScreenName)
        sendAddToCartAldabexEvent()
        sendSearchlightAddToCartEvent(offerId, productId, productName, price, searchlightScreenName, appSection)
    }

    private fun onAddProductToCartFailure(throwable: Throwable) {
        showProgressBar.postValue(false)
        cartError.postValue(throwable)
    }

    private fun onAddProductToCartSuccess(
        productDetails: ProductDetails,
        firebaseScreenName: String?,
        searchlightScreenName: String?,
        horizonCell: HorizonCell?,
    ) {
        showProgressBar.postValue(false)
        productAddedToCart.postValue(true)
        sendFirebaseAddToCartClickedEvent(
            productDetails.catalogId.toString(), productDetails.name,
            productDetails.price.convertedPrice, firebaseScreenName
        )
        sendAddToCartAldabexEvent()
        sendSearchlightAddToCartEvent(
            productDetails.offerId,
            productDetails.catalogId.toString(),
            productDetails.name,
            productDetails.price.convertedPrice,
            searchlightScreenName,
            (horizonCell as? ProductsCell)?.sectionTitleEnglish ?: ""
        )
    }

    private fun onAddToCartCalendarPromoItemFailure(throwable: Throwable) {
        showProgressBar.postValue(false)
        cartError.postValue(throwable)
    }

    private fun onAddToCartCalendarPromoItemSuccess() {
        showProgressBar.postValue(false)
        productAddedToCart.postValue(true)
        sendAddToCartAldabexEvent()
    }

    private fun onGetHomeLayoutFailureFetched(throwable: Throwable) {
        // The throwable is dropped. Observers must treat a null layout as a failed fetch.
        _homeLayout.postValue(null)
    }

    private fun onGetHomeLayoutSuccessFetched(homeLayout: HorizonLayout) {
        // The currency and the promo calendar state must be set on the layout before it is posted,
        // because observers read them from the posted object.
        homeLayout.userCurrency = userCurrencyProvider.getCurrencyCode()
        HorizonHelper.setupIsOpenPromoCalendarInHorizonSections(preferencesStorage, homeLayout)
        // The layout is posted before the discount code handling, so observers get it even when no
        // discount section exists.
        _homeLayout.postValue(homeLayout)

        // Only the first section whose componentId matches the discount code component is used. If
        // sections is null or has no match, neither the event nor the bus update happens.
        val welcomeDiscountCodeSection = homeLayout.sections?.firstOrNull {
            it.componentId == HorizonSectionType.DISCOUNT_CODE.componentId
        }

        // A matching section without staticProps also sends nothing and leaves the bus unchanged.
        welcomeDiscountCodeSection?.staticProps?.let {
            sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
                it.discountValue, it.discountUnit
            )

            // The current bus value is copied and its first five constructor fields are
            // overwritten positionally. Any later fields keep their previous values, so the
            // argument order must match the model's constructor.
            discountCodeProvider.bus.call(
                discountCodeProvider.bus.value.copy(
                    it.discountCode,
                    it.discountValue,
                    it.discountUnit,
                    it.discountCategories,
                    it.termsAndConditionsUrl
                )
            )
        }
    }

    private fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
        // A detached fragment has no context, so the login screen is silently not opened.
        val context = fragment.context ?: return
        fragment.startActivityForResult(AuthenticationActivity.getIntent(context), requestCode)
    }

    private fun sendAppsFlyerAddToCartBundleEvent(bundle: HorizonBundleItem) {
        appsFlyerEventProvider.sendAddToCartBundleUniboxEvent(bundle)
    }

    // The display event is sent only once per view model
    private fun sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(discountValue: String?, discountUnit: String?) {
        // Checked before launching, so repeated home layout deliveries schedule at most one
        // welcome discount display event.
        if (isWelcomeDiscountDisplayEventSent) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "home", null, null, "welcomeDiscount", null, null, "welcome-discount", null, null, null,
                "welcomeDiscount", ComponentVersion.FLOATING_BUTTON, null, null, discountValue, discountUnit
            )
        }
        // The flag is set as soon as the send is scheduled, not when it finishes. A later layout
        // fetch is skipped even if this send fails.
        isWelcomeDiscountDisplayEventSent = true
    }

    private fun sendFirebaseAddToCartClickedEvent(
        productId: String?,
        productName: String?,
        price: Double?,
        screenName: String?,
    ) {
        // The same price is passed as the item price and twice at the order level, since the cart
        // line always holds one item.
        firebaseEventsProvider.addToCart(
            AddToCartParams(
                userCurrencyProvider.getCurrencyCode(),
                arrayOf(
                    ItemParams(
                        null, productId, productName, null, null, null, null, price, null, 1, null,
                        userCurrencyProvider.getCurrencyCode()
                    )
                ),
                price,
                screenName,
                null,
                price
            )
        )
    }

    private fun sendSearchlightAddToCartEvent(
        offerId: String?,
        productId: String,
        productName: String?,
        price: Double?,
        screenName: String?,
        appSection: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAddToCartHotDealClickedEvent(
                offerId,
                productId,
                productName,
                price,
                getWishlistProductsIds().any { it.productId == productId },
                screenName,
                appSection
            )
        }
    }

    private fun setHappyHoursDealDialogDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        preferencesStorage.setHappyHoursDealIdDialogDisplayed(happyHoursDeal.id)
    }

    // Bodies of the callbacks passed to the layout, cart and login subscriptions
    companion object {

        private fun landingPageLayoutCallback(model: HorizonViewModel, horizonLayout: HorizonLayout) {
            // Landing page layouts get the same currency and promo calendar setup as the home
            // layout, but no discount code handling.
            horizonLayout.userCurrency = model.userCurrencyProvider.getCurrencyCode()

            HorizonHelper.setupIsOpenPromoCalendarInHorizonSections(model.preferencesStorage, horizonLayout)

            with(model._landingPageLayout) {
                postValue(horizonLayout)
            }
        }

        private fun onDealAddedToCartCallback(model: HorizonViewModel, cart: Cart) {
            with(model) {
                showProgressBar.postValue(false)
                productAddedToCart.postValue(true)
            }
        }

        private fun onPlusBoxAddToCartSuccessCallback(model: HorizonViewModel, cart: Cart) {
            with(model) {
                showProgressBar.postValue(false)
                productAddedToCart.postValue(true)
            }
        }

        private fun openLoginViewCallback(
            requestCode: Int?,
            model: HorizonViewModel,
            fragment: Fragment,
            resultFragment: Fragment,
            resultCode: Int,
        ) {
            // A null request code means no login screen is opened.
            if (requestCode != null) {
                model.openAuthenticationActivity(fragment, requestCode)
            }
        }

        private fun hideLandingPageProgressCallback(model: HorizonViewModel)
        {
            model.updateProgressBarVisibility(false)
        }

        private fun HorizonViewModel.hideLDSplashScreen() {
            hideSplashScreen.call()
        }
    }
}
