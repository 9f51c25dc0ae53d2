/*
 * Serves two roles from one object. As an Action1, call hands each emitted value to a static
 * callback helper chosen by kind; through asFunc1, map is exposed as an Rx Func1 for kinds that
 * transform values. For most kinds the target is another function object from this package, such
 * as CloneCartFunction or CartPaymentFunction, so these helpers link a subscription to the handler
 * those objects wrap.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.data.repository.ResponseMapper;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Dispatches on {@code kind}: kinds 5, 6 and 12 are used as a mapping function,
 * the others as an action.
 */
public final class MultiDispatchAction implements Action1 {
  public final int kind;
  /**
   * Its expected type depends on kind: a function object for most kinds, a ResponseMapper for 6,
   * 12 and 20, or a view model for 4 and 25. A mismatch throws ClassCastException only when a
   * value arrives.
   */
  public final Object target;

  public MultiDispatchAction(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  /**
   * Only kinds 5 and 6 are matched explicitly. Every other kind, including 12, goes to
   * CartViewModel.applyResponseMapping, so calling map with an action kind casts the target to
   * ResponseMapper.
   */
  public Object map(Object obj) {
    Object obj2 = this.target;
    switch (this.kind) {
      case 5:
        return BlikViewModel.applyRemainingTimeMapping((BlikViewModelFunction) obj2, obj);
      case 6:
        return BlikViewModel.applyResponseMapping((ResponseMapper) obj2, obj);
      default:
        return CartViewModel.applyResponseMapping((ResponseMapper) obj2, obj);
    }
  }

  /**
   * Returns a method reference bound to this instance, so the Func1 sees the same kind and target.
   */
  public Func1 asFunc1() {
    return this::map;
  }

  @Override // rx.functions.Action1
  public final void call(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    // Kinds 5, 6 and 12 have no case here and fall to the default GooglePayProvider authorize
    // helper, as does any kind above 26.
    switch (i) {
      case 0:
        CartViewModel$cloneCart$1$1.invokeCloneCartCallback((CloneCartFunction) obj2, obj);
        break;
      case 1:
        CartViewModel$confirmCart$1.invokeConfirmCartCallback((ConfirmCartFunction) obj2, obj);
        break;
      case 2:
        CartViewModel$startPaymentCheckout$1.invokeCheckoutCallback((CartCheckoutFunction) obj2, obj);
        break;
      case 3:
        BlikViewModel.invokeRetryCallback((BlikViewModelFunction) obj2, obj);
        break;
      case 4:
        // Two kinds skip the callback helpers and pass a Throwable straight to a view model: 4
        // here, and 25 for the gift templates.
        BlikViewModel.onRetryError((BlikViewModel) obj2, (Throwable) obj);
        break;
      case 7:
        BlikViewModel.invokeTimerCallback((BlikViewModelFunction) obj2, obj);
        break;
      case 8:
        BlikViewModel.invokeOrderCallback((BlikViewModelFunction) obj2, obj);
        break;
      case 9:
        CartViewModel.invokePreorderCallback((CartCheckoutFunction) obj2, obj);
        break;
      case 10:
        CartViewModel.invokeCouponCallback((CartCheckoutFunction) obj2, obj);
        break;
      case 11:
        CartViewModel.invokeCartCallback((CartViewModelFunction) obj2, obj);
        break;
      case 13:
        CartViewModel.invokeResendTokenCallback((CartViewModelFunction) obj2, obj);
        break;
      case 14:
        CartViewModel.invokeCheckoutCompleteCallback((CartPaymentFunction) obj2, obj);
        break;
      case 15:
        CartViewModel.invokeVerifyTokenCallback((CartViewModelFunction) obj2, obj);
        break;
      case 16:
        CartViewModel.invokePaymentMethodListCallback((CartCheckoutFunction) obj2, obj);
        break;
      case 17:
        CartViewModel.invokeGiveAsAGiftCallback((CartViewModelFunction) obj2, obj);
        break;
      case 18:
        CartViewModel.invokeSelectPaymentCallback((CartPaymentFunction) obj2, obj);
        break;
      case 19:
        CartViewModel.invokeActivatePlusCallback((ConfirmCartFunction) obj2, obj);
        break;
      case 20:
        CartViewModel.consumeResponse((ResponseMapper) obj2, obj);
        break;
      case 21:
        CartViewModel.invokeRemoveItemCallback((CartItemFunction) obj2, obj);
        break;
      case 22:
        CartViewModel.invokeDecreaseItemCallback((CartItemFunction) obj2, obj);
        break;
      case 23:
        CartViewModel.invokeStartCheckoutCallback((CheckoutFunction) obj2, obj);
        break;
      case 24:
        CartViewModel.invokeRemoveGiveAsAGiftCallback((StaticReferenceFunction) obj2, obj);
        break;
      case 25:
        GiveAsAGiftViewModel.handleTemplatesError((GiveAsAGiftViewModel) obj2, (Throwable) obj);
        break;
      case 26:
        GooglePayProvider.invokeCheckoutAction((CheckoutFunction) obj2, obj);
        break;
      default:
        GooglePayProvider.invokeAuthorizeAction((BlikViewModelFunction) obj2, obj);
        break;
    }
  }
}
