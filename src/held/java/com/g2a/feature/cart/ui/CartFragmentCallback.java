/*
 * Routes a one-argument function call to one of thirty static CartFragment handlers, chosen by a
 * case number stored at construction, so one class can stand in for many listeners bound to the
 * same fragment. invoke casts the untyped argument to the type its handler takes, such as Boolean,
 * an offer, a Throwable, a String, a List, settings, or Void for signals that carry no data. The
 * handler's return value is passed back unchanged.
 */
package com.g2a.feature.cart.ui;

import com.g2a.commons.model.cart.CartAuthenticateUserSettings;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.offers.ProductOffers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CartFragmentCallback implements Function1 {

    /**
     * Cases 0 to 28 map to named handlers, and any other number, such as 29 or -1, falls to the
     * default and calls onHideVerificationRequested.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ CartFragment fragment;

    public /* synthetic */ CartFragmentCallback(CartFragment cartFragment, int i) {
        this.caseId = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Unboxing with booleanValue means a null argument throws NullPointerException
                // here and in cases 1, 4, 19 and 20. Case 15 passes the Boolean through boxed, so
                // there a null reaches the handler.
                return CartFragment.onDlcsRequested(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return CartFragment.onOfferPlusToggled(this.fragment, ((Boolean) obj).booleanValue());
            case 2:
                return CartFragment.onSteamAccountInfoRequested(this.fragment, (ProductOfferAuctionLabeled) obj);
            case 3:
                return CartFragment.onSponsoredLabelClicked(this.fragment, (ProductOfferAuctionLabeled) obj);
            case 4:
                return CartFragment.onUserLoggedInChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 5:
                return CartFragment.onCartErrorObserved(this.fragment, (Throwable) obj);
            case 6:
                return CartFragment.onOpenCheckoutPageRequested(this.fragment, (String) obj);
            case 7:
                // The List cast is unchecked, so the element types are not verified at this point.
                return CartFragment.onCouponCodeAddedObserved(this.fragment, (List) obj);
            case 8:
                return CartFragment.onAuthenticateUserRequested(this.fragment, (CartAuthenticateUserSettings) obj);
            case 9:
                // Void has no instances, so a Void-typed case can only receive null or fail the
                // cast, and the argument acts purely as a trigger.
                return CartFragment.onCheckoutProgressRequested(this.fragment, (Void) obj);
            case 10:
                return CartFragment.onConfirmCartRequested(this.fragment, (String) obj);
            case 11:
                return CartFragment.onSelectPaymentError(this.fragment, (Throwable) obj);
            case 12:
                return CartFragment.onHideSplashRequested(this.fragment, (Void) obj);
            case 13:
                return CartFragment.onHideGiveAsGiftRequested(this.fragment, (Void) obj);
            case 14:
                return CartFragment.onHideProgressRequested(this.fragment, (Void) obj);
            case 15:
                return CartFragment.onOffersProgressChanged(this.fragment, (Boolean) obj);
            case 16:
                return CartFragment.onShowProgressBarRequested(this.fragment, (Void) obj);
            case 17:
                return CartFragment.onHideCarouselRequested(this.fragment, (Void) obj);
            case 18:
                return CartFragment.onShowAuthenticationRequested(this.fragment, (Void) obj);
            case 19:
                return CartFragment.onPlusFreeProgramToast(this.fragment, ((Boolean) obj).booleanValue());
            case 20:
                return CartFragment.onConfirmBlikRequested(this.fragment, ((Boolean) obj).booleanValue());
            case 21:
                return CartFragment.onRequestNativePayment(this.fragment, (Void) obj);
            case 22:
                return CartFragment.onGooglePayReadyCheck(this.fragment, (Void) obj);
            case 23:
                return CartFragment.onPhoneVerificationRequested(this.fragment, (Void) obj);
            case 24:
                return CartFragment.onTokenEnterRequested(this.fragment, (Void) obj);
            case 25:
                return CartFragment.onOffersReceived(this.fragment, (ProductOffers) obj);
            case 26:
                return CartFragment.onShowThankYouPage(this.fragment, (Void) obj);
            case 27:
                return CartFragment.onCartUpdatedError(this.fragment, (Void) obj);
            case 28:
                return CartFragment.onOpen3dsUrlRequested(this.fragment, (String) obj);
            default:
                return CartFragment.onHideVerificationRequested(this.fragment, (Void) obj);
        }
    }
}
