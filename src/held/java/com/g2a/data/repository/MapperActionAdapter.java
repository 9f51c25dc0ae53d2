/*
 * Pairs a stored Function1 with a type number and passes values through it by way of static
 * repository helpers. call_2 returns the mapped value for image-template, Google Pay, Horizon,
 * payment, plus box, product details, last-search, promo, rate-transaction and search mappings.
 * call is the RxJava Action1 side and only consumes the value. The stored function is cast to a
 * concrete class for each type, so the type and the function's class must be chosen together.
 */
package com.g2a.data.repository;

import app.callbacks.CallbackDispatcher2;

import handlers.RateTransactionOrderMapper;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class MapperActionAdapter implements Action1 {
    // selects which call this instance forwards to
    public final int type;
    /**
     * Held as Function1 but always cast back to a concrete class, such as ResponseMapper,
     * ListArgFunction or CallbackDispatcher2, before use.
     */
    public final Function1 function;

    public Object call_2(Object obj) {
        switch (this.type) {
            case 0:
                return GAAGRepository.invokeImageTemplateMapper((ResponseMapper) this.function, obj);
            case 1:
                return GooglePayRepository.invokePhoneTokenMapper((ResponseMapper) this.function, obj);
            case 2:
                return GooglePayRepository.invokeTokenDecisionMapper((ResponseMapper) this.function, obj);
            case 3:
                return GooglePayRepository.invokeAuthorizeMapper((ResponseMapper) this.function, obj);
            case 4:
                return GooglePayRepository.invokeNativeTransactionMapper((GooglePayResultMapper) this.function, obj);
            case 5:
                return HorizonRepository.invokeHomeSectionsMapper((ResponseMapper) this.function, obj);
            case 6:
                return HorizonRepository.invokeFallbackMapper((RateTransactionOrderMapper) this.function, obj);
            case 7:
                return HorizonRepository.invokeLandingPageMapper((ResponseMapper) this.function, obj);
            case 8:
                return PaymentRepository.mapRetryTransaction((ResponseMapper) this.function, obj);
            case 9:
                return PaymentRepository.mapPreorder((ResponseMapper) this.function, obj);
            case 10:
                return PaymentRepository.mapPaymentCheckout((ResponseMapper) this.function, obj);
            // Numbers 11 and 22 have no case here. 11 is the type that call sends to the checkout
            // action, and 22, like any unlisted number, falls to the search-segments default.
            case 12:
                return PaymentRepository.mapPaymentMethodList((ResponseMapper) this.function, obj);
            case 13:
                return PaymentRepository.mapSelectedPaymentMethodDetails((ResponseMapper) this.function, obj);
            case 14:
                return PlusBoxRepository.mapPlusBoxLandingPageDetails((ResponseMapper) this.function, obj);
            case 15:
                return PlusBoxRepository.mapPlusBoxDetails((ResponseMapper) this.function, obj);
            case 16:
                return ProductDetailsRepository.mapProductDetails((RateTransactionOrderMapper) this.function, obj);
            case 17:
                return ProductDetailsRepository.mapCountryValid((ResponseMapper) this.function, obj);
            case 18:
                return ProductDetailsRepository.mapHorizonBundleItems((ResponseMapper) this.function, obj);
            case 19:
                return ProductDetailsRepository.mapProductPlusPoints((ResponseMapper) this.function, obj);
            case 20:
                return ProductDetailsRepository.mapProductOffers((StringArgFunction) this.function, obj);
            case 21:
                return ProductLastSearchRepository.applyListFunction((ListArgFunction) this.function, obj);
            case 23:
                return PromoCalendarRepository.invokePromoCalendarMapper((ResponseMapper) this.function, obj);
            case 24:
                return PromoRepository.invokeWeeklySaleMapper((ResponseMapper) this.function, obj);
            case 25:
                return RateTransactionRepository.invokeOrdersToRateMapper((ResponseMapper) this.function, obj);
            case 26:
                return RateTransactionRepository.invokeRateTransactionMapper((ResponseMapper) this.function, obj);
            case 27:
                return RateTransactionRepository.invokeNegativeTagsMapper((ResponseMapper) this.function, obj);
            case 28:
                return RateTransactionRepository.invokeOrderDetailsMapper((RateTransactionOrderMapper) this.function, obj);
            // Default for every unlisted number, with the function cast to ResponseMapper.
            default:
                return SearchRepository.invokeSearchSegmentsMapper((ResponseMapper) this.function, obj);
        }
    }

    /**
     * Action1 entry point with only two outcomes: type 11 runs the checkout action, and every
     * other type is treated as a last-search consumer.
     */
    @Override
    public void call(Object obj) {
        // Any type but 11 takes this branch, including mapper numbers such as 0, so the function
        // must then be a ResponseMapper.
        if (this.type != 11) {
            ProductLastSearchRepository.consume((ResponseMapper) this.function, obj);
        } else {
            PaymentRepository.invokeCheckoutAction((CallbackDispatcher2) this.function, obj);
        }
    }

    /**
     * Type comes first and the function second. Nothing here checks the function against the type,
     * so a mismatch shows only as a ClassCastException when call or call_2 runs.
     */
    public MapperActionAdapter(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }
}
