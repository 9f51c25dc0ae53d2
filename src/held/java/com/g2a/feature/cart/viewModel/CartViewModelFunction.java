/*
 * Maps each of fifteen kinds to one static CartViewModel relay, casting the incoming value to the
 * type that relay takes and returning its result. One class thus serves success streams for
 * tokens, gift, Plus status, cart state, login state and discount codes, as well as several error
 * streams.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.AccountStateChangeEvent;
import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.CartState;
import com.g2a.commons.model.discount.WelcomeDiscountCode;
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse;
import com.g2a.commons.model.googlePay.TokenDecisionResponse;
import com.g2a.commons.model.plus.PlusStatusVM;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

/** Forwards to the cart view model handler selected by {@code kind}. */
public final class CartViewModelFunction implements Function1 {
  /**
   * Decides both which relay runs and what type the argument must have. The kind must match the
   * stream this function is attached to, or the cast fails.
   */
  public final int kind;
  public final CartViewModel viewModel;

  public CartViewModelFunction(CartViewModel cartViewModel, int i) {
    this.kind = i;
    this.viewModel = cartViewModel;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    CartViewModel cartViewModel = this.viewModel;
    switch (this.kind) {
      case 0:
        return CartViewModel.relayResendTokenSuccess(cartViewModel, (PhoneTokenAuthorizationSendResponse) obj);
      case 1:
        return CartViewModel.relaySetGiveAsAGiftSuccess(cartViewModel, (Cart) obj);
      case 2:
        return CartViewModel.relayVerifyTokenSuccess(cartViewModel, (TokenDecisionResponse) obj);
      case 3:
        return CartViewModel.relayPlusStatusRender(cartViewModel, (PlusStatusVM) obj);
      case 4:
        return CartViewModel.relayCartStateRender(cartViewModel, (CartState) obj);
      case 5:
        return CartViewModel.relayUserLoggedInState(cartViewModel, (AccountStateChangeEvent) obj);
      case 6:
        return CartViewModel.relayCartChangedDialog(cartViewModel, (Boolean) obj);
      // Kinds 7, 9, 10, 11 and 13 take a Throwable even though this is a Function1, so those
      // errors are mapped to a return value rather than consumed by an Action1.
      case 7:
        return CartViewModel.relayIncreaseItemCountError(cartViewModel, (Throwable) obj);
      case 8:
        return CartViewModel.relayJoinPlusFreeSuccess(cartViewModel, (ResponseBody) obj);
      case 9:
        return CartViewModel.relayRemoveCouponCodeError(cartViewModel, (Throwable) obj);
      case 10:
        return CartViewModel.relayUpdateCartError(cartViewModel, (Throwable) obj);
      case 11:
        return CartViewModel.relayRemoveItemError(cartViewModel, (Throwable) obj);
      case 12:
        return CartViewModel.relayDiscountCodeObserved(cartViewModel, (WelcomeDiscountCode) obj);
      case 13:
        return CartViewModel.relayDecreaseItemCountError(cartViewModel, (Throwable) obj);
      // Kind 14, and any value outside 0 to 13, reaches the remove-gift error relay.
      default:
        return CartViewModel.relayRemoveGiveAsAGiftError(cartViewModel, (Throwable) obj);
    }
  }
}
