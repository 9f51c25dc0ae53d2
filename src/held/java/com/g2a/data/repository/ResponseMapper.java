/*
 * A type-indexed mapper: invoke casts the incoming value to the DTO, Response, model or number
 * class its type expects and returns what the matching static conversion produces. Types 0 to 26
 * convert results for the data repositories, from image templates and Google Pay through payments,
 * product details, search, translations, VAT and wishlist. Type 27 and higher serve the BLIK and
 * cart view models. Instances hold nothing but the type, and other adapters in this package, such
 * as MapperActionAdapter and FragmentCallbackAdapter, take these instances and cast them back to
 * ResponseMapper before calling the helpers.
 */
package com.g2a.data.repository;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.CartState;
import com.g2a.commons.utils.Response;
import com.g2a.commons.utils.ResponseWithMeta;
import com.g2a.data.entity.blik.RetryTransactionDTO;
import com.g2a.data.entity.give_as_a_gift.ImageTemplateDTO;
import com.g2a.data.entity.payment_method.PreorderDTO;
import com.g2a.data.entity.rate_transaction.NegativeTagsResponseDTO;
import com.g2a.feature.cart.viewModel.BlikViewModel;
import com.g2a.feature.cart.viewModel.CartViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements Function1 {
    // selects which call this instance forwards to
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        // Each case returns at once, so the type alone decides which cast applies to obj, and a
        // value of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                ImageTemplateDTO imageTemplateDTO = (ImageTemplateDTO) obj;
                return GAAGRepository.mapImageTemplate(imageTemplateDTO);
            case 1:
                return GooglePayRepository.mapPhoneTokenResponse((Response) obj);
            case 2:
                Response response = (Response) obj;
                return GooglePayRepository.mapTokenDecisionResponse(response);
            case 3:
                Response response2 = (Response) obj;
                return GooglePayRepository.mapAuthorizeResponse(response2);
            case 4:
                Response response3 = (Response) obj;
                return HorizonRepository.mapHomeSectionsResponse(response3);
            case 5:
                Response response4 = (Response) obj;
                return HorizonRepository.mapLandingPageResponse(response4);
            case 6:
                PreorderDTO preorderDTO = (PreorderDTO) obj;
                return PaymentRepository.toPreorder(preorderDTO);
            case 7:
                return PaymentRepository.toRetryTransaction((RetryTransactionDTO) obj);
            case 8:
                Response response5 = (Response) obj;
                return PaymentRepository.toPaymentCheckout(response5);
            case 9:
                Response response6 = (Response) obj;
                return PaymentRepository.toPaymentMethodList(response6);
            case 10:
                Response response7 = (Response) obj;
                return PaymentRepository.toSelectedPaymentMethodDetails(response7);
            case 11:
                return PlusBoxRepository.toPlusBoxLandingPageDetails((Response) obj);
            case 12:
                return PlusBoxRepository.toPlusBoxDetails((Response) obj);
            case 13:
                Response response8 = (Response) obj;
                return ProductDetailsRepository.toCountryValid(response8);
            case 14:
                Response response9 = (Response) obj;
                return ProductDetailsRepository.toHorizonBundleItems(response9);
            case 15:
                Response response10 = (Response) obj;
                return ProductDetailsRepository.toProductPlusPoints(response10);
            case 16:
                // Type 16 is the one case that takes a Throwable, so it maps a failed fetch rather
                // than a response; passing a Response here throws ClassCastException.
                Throwable error = (Throwable) obj;
                return ProductLastSearchRepository.handleFetchError(error);
            case 17:
                return PromoCalendarRepository.toPromoCalendarResult((Response) obj);
            case 18:
                Response response11 = (Response) obj;
                return PromoRepository.toWeeklySaleResult(response11);
            case 19:
                // Type 19 takes a plain List instead of a Response wrapper, and its elements are
                // not checked by this cast.
                return RateTransactionRepository.toOrderToRateTransactions((List) obj);
            case 20:
                Response response12 = (Response) obj;
                return RateTransactionRepository.toRateTransactionResponse(response12);
            case 21:
                NegativeTagsResponseDTO negativeTagsResponseDTO = (NegativeTagsResponseDTO) obj;
                return RateTransactionRepository.toNegativeTagsResponse(negativeTagsResponseDTO);
            case 22:
                Response response13 = (Response) obj;
                return SearchRepository.toSearchSegmentList(response13);
            case 23:
                ResponseWithMeta responseWithMeta = (ResponseWithMeta) obj;
                return SearchRepository.toSearchResults(responseWithMeta);
            case 24:
                Response response14 = (Response) obj;
                return TranslationsRepository.toTranslations(response14);
            case 25:
                Response response15 = (Response) obj;
                return VatMossRepository.toVatMossRateList(response15);
            case 26:
                return WishlistRepository.toWishlistResult((Response) obj);
            case 27:
                // A null value passes this cast and reaches hasTimeLeft as null; a non-Long value
                // throws ClassCastException.
                Long number = (Long) obj;
                return BlikViewModel.hasTimeLeft(number);
            case 28:
                return CartViewModel.onCartStateChanged((CartState) obj);
            // Every type above 28, and any negative number, maps a Cart through onCartUpdated.
            default:
                return CartViewModel.onCartUpdated((Cart) obj);
        }
    }

    /**
     * The number is not range-checked: an out-of-range value still builds a mapper, and that
     * mapper behaves as the default case.
     */
    public ResponseMapper(int i) {
        this.type = i;
    }
}
