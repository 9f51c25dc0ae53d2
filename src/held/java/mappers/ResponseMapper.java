/*
 * Adapts thirty static mapping methods to the Kotlin Function1 interface, so one class can be
 * passed wherever a single-argument mapper is expected. The kind fixed at construction selects the
 * method. invoke casts its input to that method's parameter type and returns the result untyped.
 * Most kinds take a Response, but kinds 0, 1, 3, 4, 5, 7, 8, 9 and 15 expect a map entry, Boolean,
 * list, string, feed DTO, plus status, ResponseWithMeta or Cart instead.
 */
package mappers;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.plus.PlusStatus;
import com.g2a.commons.utils.Response;
import com.g2a.commons.utils.ResponseWithMeta;
import com.g2a.data.entity.PlusPointsHistoryFeedDTO;
import com.g2a.data.helper.AdvertisingIdTracker;
import com.g2a.data.helper.CurrenciesInteractor;
import com.g2a.data.helper.PlusInteractor;
import com.g2a.data.helper.PlusSubscriptionProvider;
import com.g2a.data.repository.BestsellersRepository;
import com.g2a.data.repository.QuateVelRepository;
import com.g2a.data.repository.CanonicalRepository;
import com.g2a.data.repository.CartRepository;
import com.g2a.data.repository.CategoryRepository;
import com.g2a.data.repository.DlcRepository;
import com.g2a.data.repository.FortuneWheelRepository;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

/** Single-argument mapping function; {@code kind} selects which mapper is applied. */
public final class ResponseMapper implements Function1 {
    /**
     * Kinds 0 to 28 each pick their own mapper, and any other value reaches the discount mapper in
     * the default branch.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        // A wrong input type for the chosen kind throws ClassCastException from the cast, before
        // the mapper runs. For example, a string passed with kind 4 reaches extractCurrencyCode,
        // while the same string with kind 2 fails because a Response is expected.
        switch (kind) {
            case 0:
                return JsonObject.a((Map.Entry) response);
            case 1:
                return AdvertisingIdTracker.identity((Boolean) response);
            case 2:
                return CurrenciesInteractor.mapCurrencies((Response) response);
            case 3:
                return CurrenciesInteractor.mapCurrencyList((List) response);
            case 4:
                return CurrenciesInteractor.extractCurrencyCode((String) response);
            case 5:
                return CurrenciesInteractor.extractCurrencyName((String) response);
            case 6:
                return PlusInteractor.mapPlusStatus((Response) response);
            case 7:
                return PlusInteractor.mapPlusPointsHistoryFeed((PlusPointsHistoryFeedDTO) response);
            case 8:
                return PlusSubscriptionProvider.isPlusActive((PlusStatus) response);
            case 9:
                return BestsellersRepository.toSearchResult((ResponseWithMeta) response);
            case 10:
                return QuateVelRepository.toQuateVelDiscount((Response) response);
            case 11:
                return CanonicalRepository.toESimCanonicalProducts((Response) response);
            case 12:
                return CanonicalRepository.toCanonicalProducts((Response) response);
            // Kinds 13 to 25 all map cart-related results through CartRepository. Kind 15 takes a
            // Cart directly rather than a Response, so it cannot accept the same inputs as its
            // neighbours.
            case 13:
                return CartRepository.extractActivatePlusPointsCart((Response) response);
            case 14:
                return CartRepository.extractAddItemCart((Response) response);
            case 15:
                return CartRepository.passThroughCart((Cart) response);
            case 16:
                return CartRepository.extractClonedCart((Response) response);
            case 17:
                return CartRepository.extractActivatePlusSubscriptionCart((Response) response);
            case 18:
                return CartRepository.extractDeletedItemCart((Response) response);
            case 19:
                return CartRepository.extractOrderReadyStatus((Response) response);
            case 20:
                return CartRepository.extractCheckoutPayment((Response) response);
            case 21:
                return CartRepository.extractCouponCodeCart((Response) response);
            case 22:
                return CartRepository.extractAddBundleCart((Response) response);
            case 23:
                return CartRepository.extractBundleCart((Response) response);
            case 24:
                return CartRepository.extractConfirmedCart((Response) response);
            case 25:
                return CartRepository.extractUpdatedCart((Response) response);
            case 26:
                return CategoryRepository.toCategories((Response) response);
            case 27:
                return DlcRepository.toDlcs((Response) response);
            case 28:
                return FortuneWheelRepository.mapDetailsResponse((Response) response);
            // Covers kind 29 and every value outside 0 to 28, including negatives.
            default:
                return FortuneWheelRepository.mapDiscountResponse((Response) response);
        }
    }
}
