/*
 * Declares analytics event calls, one method per event, and none of them returns a value. Most
 * take their own params model from the commons firebase models package, which holds the event's
 * fields, so a new event usually needs both a model and a method. Two click events and all the
 * native payment methods take no arguments. The searchlight call takes a payload from a separate
 * package. Nothing here orders the calls; the native payment methods name stages such as init,
 * select method, checkout, 3DS, token check and transaction details, but the sequence is up to the
 * callers.
 */
package com.g2a.domain.provider

import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.firebase.models.AddPaymentInfoParams
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.BannerClickedParams
import com.g2a.commons.firebase.models.BeginCheckoutParams
import com.g2a.commons.firebase.models.BoxClickedParams
import com.g2a.commons.firebase.models.CategoryClickedParams
import com.g2a.commons.firebase.models.CurrencyChangedParams
import com.g2a.commons.firebase.models.DiscountCodeAddedParams
import com.g2a.commons.firebase.models.FilterUsedParams
import com.g2a.commons.firebase.models.GetKeyClickedParams
import com.g2a.commons.firebase.models.GoToPaymentClickedParams
import com.g2a.commons.firebase.models.LogInParams
import com.g2a.commons.firebase.models.LogOutParams
import com.g2a.commons.firebase.models.NavigationClickedParams
import com.g2a.commons.firebase.models.NotificationSettingClickedParams
import com.g2a.commons.firebase.models.PayNowClickedParams
import com.g2a.commons.firebase.models.PlusSwitchUsedParams
import com.g2a.commons.firebase.models.ProductCardClickParams
import com.g2a.commons.firebase.models.PurchaseParams
import com.g2a.commons.firebase.models.RemoveFromCartParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SearchParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.firebase.models.SellerProfileClickedParams
import com.g2a.commons.firebase.models.SortOptionParams
import com.g2a.commons.firebase.models.TagsClickedParams
import com.g2a.commons.firebase.models.ViewCartParams
import com.g2a.commons.firebase.models.ViewItemListParams
import com.g2a.commons.firebase.models.ViewItemParams
import com.g2a.commons.searchlight.SearchlightEventPayload

/**
 * Silences the function-count static-analysis rule, because the interface declares 53 methods.
 */
@Suppress("TooManyFunctions")
interface IFirebaseEventsProvider {
    /**
     * Search, screen view, navigation, activation guide and tag events each take their own params
     * type, so the caller builds the payload before calling.
     */
    fun userExecuteSearch(payload: SearchParams)
    fun screenView(payload: ScreenViewParams)
    fun navigationClicked(payload: NavigationClickedParams)
    fun activationGuideClicked(payload: ActivationGuideClickedParams)
    fun tagsClicked(payload: TagsClickedParams)
    /**
     * Item list, single item and item selection events use separate params types, so one payload
     * cannot be passed in place of another.
     */
    fun viewItemList(payload: ViewItemListParams)
    fun viewItem(payload: ViewItemParams)
    fun selectItem(payload: SelectItemParams)
    /**
     * Cart edits and payment info each take a dedicated params model that carries the item or
     * payment fields.
     */
    fun addToCart(payload: AddToCartParams)
    fun removeFromCart(payload: RemoveFromCartParams)
    fun addPaymentInfo(payload: AddPaymentInfoParams)
    fun categoryClicked(payload: CategoryClickedParams)
    fun payNowClicked(payload: PayNowClickedParams)
    fun getKeyClicked(payload: GetKeyClickedParams)
    fun goToPaymentClicked(payload: GoToPaymentClickedParams)
    fun sellerProfileClicked(payload: SellerProfileClickedParams)
    /**
     * View cart, begin checkout and purchase take distinct params types, which keeps each funnel
     * stage tied to its own fields.
     */
    fun viewCart(payload: ViewCartParams)
    fun beginCheckout(payload: BeginCheckoutParams)
    fun purchase(payload: PurchaseParams)
    /**
     * Login and logout use separate params models rather than one shared session payload.
     */
    fun logIn(payload: LogInParams)
    fun logOut(payload: LogOutParams)
    fun bannerClicked(payload: BannerClickedParams)
    /**
     * The currency, notification setting, plus switch, filter, sort, discount code and box events
     * each take their own params.
     */
    fun logCurrencyChanged(payload: CurrencyChangedParams)
    fun notificationSettingClicked(payload: NotificationSettingClickedParams)
    fun plusSwitchUsed(payload: PlusSwitchUsedParams)
    fun filterUsed(payload: FilterUsedParams)
    fun sortOption(payload: SortOptionParams)
    fun discountCodeAdded(payload: DiscountCodeAddedParams)
    fun boxClicked(payload: BoxClickedParams)
    /**
     * These two click events take no payload, so no context about the click passes through this
     * interface.
     */
    fun addDiscountClicked()
    fun showMoreOffersClicked()
    /**
     * Takes a SearchlightEventPayload from the searchlight package instead of a firebase params
     * model.
     */
    fun sendSearchlightEvent(searchlightEvent: SearchlightEventPayload)
    /**
     * The product card click has its own params type, separate from selectItem.
     */
    fun productCardClick(payload: ProductCardClickParams)
    /**
     * Every native payment call below takes no arguments, so a call records only that its stage
     * happened. Success and failure are separate methods, not a flag.
     */
    fun nativePaymentSelectMethodCalled()
    fun nativePaymentSelectMethodSuccess()
    fun nativePaymentSelectMethodFail()
    fun nativePaymentCheckoutCalled()
    fun nativePaymentCheckoutMissingData()
    fun nativePaymentCheckoutSuccess()
    fun nativePaymentCheckoutFail()
    /**
     * The 3DS opening, post-checkout and Google authorisation steps are each a standalone call.
     */
    fun nativePaymentC3DSOpened()
    fun nativePaymentPostCheckout()
    fun nativePaymentAuthorizeGoogle()
    /**
     * Review, approve, decline, resend and invalid token are separate calls, so each outcome of
     * the token check maps to its own event.
     */
    fun nativePaymentTokenCheckReview()
    fun nativePaymentTokenCheckApprove()
    fun nativePaymentTokenCheckDecline()
    fun nativePaymentTokenCheckResend()
    fun nativePaymentTokenCheckInvalidToken()
    /**
     * The init stage has its own called, success and fail outcomes, the same as select method and
     * checkout above.
     */
    fun nativePaymentInitCalled()
    fun nativePaymentInitSuccess()
    fun nativePaymentInitFail()
    /**
     * The transaction details outcomes, complete and SsFlow, are two separate calls.
     */
    fun nativePaymentTransactionDetailsComplete()
    fun nativePaymentTransactionDetailsSsFlow()

}
