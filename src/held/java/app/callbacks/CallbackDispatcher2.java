/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance holds
 * an integer selector and two captured objects, and invoke passes those two objects plus the
 * incoming argument to the static handler that the selector chooses. The fields are final, so an
 * instance routes to the same handler for its whole life. Every value is held as Object and cast
 * only inside invoke, so a target, arg or argument of the wrong type for the chosen branch still
 * compiles but throws ClassCastException when invoked. SuccessDispatcher casts its target to this
 * class in two of its branches.
 */
package app.callbacks;

import android.content.Context;
import android.os.Parcel;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.CartCheckout;
import com.g2a.commons.model.cart.CartPayment;
import com.g2a.commons.model.horizon.HorizonBundleItem;
import com.g2a.commons.model.horizon.HorizonHappyHours;
import com.g2a.commons.model.id.rating.SellerDetailsVM;
import com.g2a.commons.model.nlModels.NLTransactionDetails;
import com.g2a.commons.model.order.OrderDetailsDTO;
import com.g2a.commons.model.order.OrderVM;
import com.g2a.commons.model.payment_method.CheckoutRequest;
import com.g2a.commons.model.payment_method.PaymentCheckout;
import com.g2a.commons.model.product_details.CountryValid;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.model.wishlist.WishlistDetails;
import com.g2a.commons.utils.PlaceholderHandler;
import com.g2a.commons.utils.Response;
import com.g2a.data.helper.orderDetails.NLOrderDetailsInteractor;
import com.g2a.data.repository.CartRepository;
import com.g2a.data.repository.PaymentRepository;
import com.g2a.data.repository.WishlistRepository;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.landing_page.ui.LandingPageFragment;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.product_details.adapter.main.ESimDetails;
import com.g2a.feature.product_details.adapter.variant.esim.ESimVariantsViewHolder;
import com.g2a.feature.product_details.product_details.ProductDetailsActions;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.product_list.ProductListViewModel;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusFragment;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.feature.promo_feature.ui.PromoFragment;
import com.g2a.feature.search.SearchListFragment;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel;
import com.g2a.plus_feature.compose.JoinPlusFreeComponentKt;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1;

public final class CallbackDispatcher2 implements Function1 {
    // selector picks which callback body runs; target and arg are its captured values
    public final int selector;
    public final Object target;
    public final Object arg;

    /**
     * Parameters arrive as target, arg, selector, while the selector is stored first, so callers
     * must pass the selector last. No range check is made, and any value with no matching case
     * reaches the default branch.
     */
    public CallbackDispatcher2(Object target, Object arg, int selector) {
        this.selector = selector;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Returns whatever the chosen handler returns, typed as Object because Function1 is used raw.
     */
    @Override
    public final Object invoke(final Object arg0) {
        // Each branch casts target and arg to the types its handler expects. The incoming arg0 is
        // always the handler's third argument.
        switch (this.selector) {
            case 0:
                // Cases 0 and 3 have the same shape: a view model, a Context and the
                // InstanceIdResult received as the argument, for ProfileViewModel and
                // HomeViewModel respectively.
                return ProfileViewModel.registerPushToken$lambda$1((ProfileViewModel) this.target, (Context) this.arg, (InstanceIdResult) arg0);
            case 1:
                // arg0 is passed on uncast as Object here, unlike most branches.
                return Recomposer.e((ControlledComposition) this.target, (MutableScatterSet) this.arg, arg0);
            case 2:
                return Recomposer.c((Recomposer) this.target, (Throwable) this.arg, (Throwable) arg0);
            case 3:
                return HomeViewModel.registerPushToken$lambda$4((HomeViewModel) this.target, (Context) this.arg, (InstanceIdResult) arg0);
            case 4:
                return FontFamilyResolverImpl.a((FontFamilyResolverImpl) this.target, (TypefaceRequest) this.arg, (Function1) arg0);
            case 5:
                return TypefaceRequestCache.a((TypefaceRequestCache) this.target, (TypefaceRequest) this.arg, (TypefaceResult) arg0);
            case 6:
                // Cases 6 and 7 pass the captured CartCheckout or CheckoutRequest together with
                // the CartPayment or PaymentCheckout that arrives as the argument.
                return CartRepository.onCheckoutPaymentStored$lambda$1((CartRepository) this.target, (CartCheckout) this.arg, (CartPayment) arg0);
            case 7:
                return PaymentRepository.storeCartOrderId$lambda$1((PaymentRepository) this.target, (CheckoutRequest) this.arg, (PaymentCheckout) arg0);
            case 8:
                // The captured List is raw, so its element type is not checked at this point; only
                // the Response argument is cast.
                return WishlistRepository.handleWishlistResponse((WishlistRepository) this.target, (List) this.arg, (Response) arg0);
            case 9:
                // In cases 9, 14 and 16 the view model is the target and the fragment is arg. That
                // is the reverse of cases 10, 12 and 15, where the activity or fragment is the
                // target and the view model is arg, so the constructor arguments must follow each
                // branch's order.
                return LandingPageFragment.reloadLandingPageLayout((HorizonViewModel) this.target, (LandingPageFragment) this.arg, (Boolean) arg0);
            case 10:
                return OrderFinalizeActivity.onOrderLoaded$lambda$0((OrderFinalizeActivity) this.target, (OrderFinalizeViewModel) this.arg, (OrderVM) arg0);
            case 11:
                return ProductListViewModel.onSellerDetailsFetched((ProductListViewModel) this.target, (String) this.arg, (SellerDetailsVM) arg0);
            case 12:
                return MyPlusFragment.handlePlusPointsHistoryFeedChanged((MyPlusFragment) this.target, (MyPlusViewModel) this.arg, (List) arg0);
            case 13:
                return PromoFragment.updateToolbarTimer$lambda$10((PromoFragment) this.target, (Date) this.arg, (Long) arg0);
            case 14:
                return SearchListFragment.onProductListChanged((SearchListViewModel) this.target, (SearchListFragment) this.arg, (List) arg0);
            case 15:
                return WishlistFragment.onProductDetailsListChanged$lambda$12((WishlistFragment) this.target, (WishlistViewModel) this.arg, (List) arg0);
            case 16:
                return ConfirmDialogFragment.handleProductAddedChange((ConfirmDialogViewModel) this.target, (ConfirmDialogFragment) this.arg, (Boolean) arg0);
            case 17:
                // Both captured values are functions here: target is a Function1 and arg a
                // Function0, with the Boolean argument passed third.
                return JoinPlusFreeComponentKt.notifyConsentChanged((Function1) this.target, (Function0) this.arg, (Boolean) arg0);
            case 18:
                return HandlerContext.b((HandlerContext) this.target, (HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1) this.arg, (Throwable) arg0);
            case 19:
                // This is the only branch that passes arg uncast as Object; target is a raw List.
                return PlaceholderHandler.replaceMatch$lambda$2$lambda$1((List) this.target, this.arg, (MatchResult) arg0);
            case 20:
                // arg0 is cast to Integer and unboxed with intValue, the only unboxing in this
                // switch. A null argument therefore throws NullPointerException here before the
                // handler is reached.
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.target, (ClassLoader) this.arg, ((Integer) arg0).intValue());
            case 21:
                return ESimVariantsViewHolder.onVariantSelected((ProductDetailsActions) this.target, (ESimVariantsViewHolder) this.arg, (ESimDetails) arg0);
            case 22:
                return NLOrderDetailsInteractor.findItemOrderDetails((NLOrderDetailsInteractor) this.target, (OrderDetailsDTO) this.arg, (NLTransactionDetails) arg0);
            case 23:
                // Cases 23 to 27 pass a captured value (a product, a code string, a deal or a
                // bundle item) to ProductDetailsViewModel or HorizonViewModel together with the
                // result that arrives as the argument.
                return ProductDetailsViewModel.forwardAddProductToWishlistSuccess((ProductDetailsViewModel) this.target, (ProductDetails) this.arg, (WishlistDetails) arg0);
            case 24:
                return ProductDetailsViewModel.forwardCountryValidFetched((ProductDetailsViewModel) this.target, (String) this.arg, (CountryValid) arg0);
            case 25:
                return HorizonViewModel.forwardHappyHoursDialogCheck((HorizonViewModel) this.target, (HorizonHappyHours.HappyHoursDeal) this.arg, (Boolean) arg0);
            case 26:
                return HorizonViewModel.forwardUserAgreementsResponse((HorizonViewModel) this.target, (String) this.arg, (Response) arg0);
            case 27:
                return HorizonViewModel.addBundleToCartSuccessCallback((HorizonViewModel) this.target, (HorizonBundleItem) this.arg, (Cart) arg0);
            // Selector 28 and every value outside 0 to 27, negatives included, land here. The
            // branch treats target as an OrderDetailsViewModel and arg as an
            // OrderDetailsGetKeyItemCell.
            default:
                return OrderDetailsViewModel.postUnitRedeemKeys$lambda$1((OrderDetailsViewModel) this.target, (OrderDetailsGetKeyItemCell) this.arg, (List) arg0);
        }
    }
}
