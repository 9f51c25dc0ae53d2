/*
 * Routes each Rx emission to one static repository helper, chosen by the integer type fixed at
 * construction. call_2 returns a mapped value from the bestsellers, canonical, cart, category,
 * country settings, DLC or fortune wheel helpers, while call runs a cart side effect and returns
 * nothing. Both fields are final, so an instance always forwards to the same helper for a given
 * entry point. Mapper and action types share one numbering, and the caller's choice of method
 * decides which switch reads the type.
 */
package com.g2a.data.repository;

import app.callbacks.CallbackDispatcher2;

import handlers.RateTransactionOrderMapper;

import mappers.ResponseMapper;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * Serves as both an Rx mapper and an Rx action. The type fixed at construction picks the static
 * target, and function must be the class that the chosen branch casts it to, or the first call
 * throws ClassCastException.
 */
public final class FuncActionAdapter implements Action1 {
    // selects which call this instance forwards to
    public final int type;
    /**
     * Stored only as Function1; each branch downcasts it to the handler class its helper expects.
     */
    public final Function1 function;

    /**
     * Not an override, because Action1 declares only call, so callers must invoke this mapper path
     * by name.
     */
    public Object call_2(Object obj) {
        switch (this.type) {
            // Cases 4 to 18 and 20 to 23 all reach CartRepository helpers. Type 19 has no case
            // here because call handles it as the checkout action.
            case 0:
                return BestsellersRepository.applyMapper((ResponseMapper) this.function, obj);
            case 1:
                return QuateVelRepository.applyMapper((ResponseMapper) this.function, obj);
            case 2:
                return CanonicalRepository.applyESimCanonicalMapper((ResponseMapper) this.function, obj);
            case 3:
                return CanonicalRepository.applyCanonicalMapper((ResponseMapper) this.function, obj);
            case 4:
                return CartRepository.mapUpdateItemCart((ResponseMapper) this.function, obj);
            case 5:
                // Types 5, 6 and 16 need a CartResponseHandler. Types 7 and 17 need a
                // CartNLCartHandler, 15 needs a ViewModelCallbackFunction and 26 a
                // RateTransactionOrderMapper. Every other listed type takes a ResponseMapper.
                return CartRepository.invokeFixBasedOnCartStatus((CartResponseHandler) this.function, obj);
            case 6:
                return CartRepository.invokeFixBasedOnCartStatusRetry((CartResponseHandler) this.function, obj);
            case 7:
                return CartRepository.invokeVerifyIsInValid((CartNLCartHandler) this.function, obj);
            case 8:
                return CartRepository.mapActivatePlusPointsCart((ResponseMapper) this.function, obj);
            case 9:
                return CartRepository.mapAddItemCart((ResponseMapper) this.function, obj);
            case 10:
                return CartRepository.mapCloneCart((ResponseMapper) this.function, obj);
            case 11:
                return CartRepository.mapActivatePlusSubscriptionCart((ResponseMapper) this.function, obj);
            case 12:
                return CartRepository.mapDeleteItemCart((ResponseMapper) this.function, obj);
            case 13:
                return CartRepository.mapOrderReadyStatus((ResponseMapper) this.function, obj);
            case 14:
                return CartRepository.mapFixedCart((ResponseMapper) this.function, obj);
            case 15:
                return CartRepository.invokeFixBasedOnOrderStatus((ViewModelCallbackFunction) this.function, obj);
            case 16:
                return CartRepository.invokeItemActionsFixed((CartResponseHandler) this.function, obj);
            case 17:
                return CartRepository.invokeVerifyIsValid((CartNLCartHandler) this.function, obj);
            case 18:
                return CartRepository.mapCheckoutPayment((ResponseMapper) this.function, obj);
            case 20:
                return CartRepository.mapAddBundleCart((ResponseMapper) this.function, obj);
            case 21:
                return CartRepository.mapBundleCart((ResponseMapper) this.function, obj);
            case 22:
                return CartRepository.mapCouponCodeCart((ResponseMapper) this.function, obj);
            case 23:
                return CartRepository.mapConfirmedCart((ResponseMapper) this.function, obj);
            case 25:
                return CategoryRepository.applyMapper((ResponseMapper) this.function, obj);
            case 26:
                return CountrySettingsRepository.applyMapper((RateTransactionOrderMapper) this.function, obj);
            case 27:
                return DlcRepository.applyMapper((ResponseMapper) this.function, obj);
            case 28:
                return FortuneWheelRepository.invokeDetailsMapper((ResponseMapper) this.function, obj);
            // Catches 24, 29 and above, and 19. Example: an instance built with type 19 for the
            // checkout action, if used as a mapper, lands here and has its CallbackDispatcher2
            // cast to ResponseMapper.
            default:
                return FortuneWheelRepository.invokeDiscountMapper((ResponseMapper) this.function, obj);
        }
    }

    @Override
    public void call(Object obj) {
        // Only type 19 takes the checkout side effect. Every other value, mapper types included,
        // reaches the confirm cart change helper and needs a BooleanFlagCallback function, so a
        // type 4 instance used here casts its ResponseMapper to BooleanFlagCallback.
        switch (this.type) {
            case 19:
                CartRepository.invokeCheckoutSideEffect((CallbackDispatcher2) this.function, obj);
                return;
            default:
                CartRepository.invokeConfirmCartChange((BooleanFlagCallback) this.function, obj);
                return;
        }
    }

    /**
     * Neither argument is checked, so a mismatched type and function pair shows up only at call
     * time, through the casts.
     */
    public FuncActionAdapter(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }
}
