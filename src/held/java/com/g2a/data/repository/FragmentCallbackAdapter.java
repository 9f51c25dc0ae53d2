/*
 * Lets one object act as an RxJava Action1, an Android ActivityResultCallback or a value-mapping
 * function by storing a target and a type number, then forwarding each incoming value to a static
 * method that the number picks. call_2 returns values mapped by search, translation, VAT and
 * wishlist helpers, or by the order filter. call delivers values to authentication,
 * order-finalize, product-list, variant, plus-points and promo handlers. onActivityResult passes a
 * Boolean to a fragment. The caller must choose a type that matches both the target's class and
 * the path that will run, because every switch casts the target and the argument without checking.
 */
package com.g2a.data.repository;

import androidx.activity.result.ActivityResultCallback;

import app.callbacks.CallbackDispatcher2;

import handlers.RateTransactionOrderMapper;

import com.g2a.feature.auth.AuthenticationViewModel;
import com.g2a.feature.auth.AuthenticationViewModel$1;
import com.g2a.feature.auth.AuthenticationViewModelResponseHandler;
import com.g2a.feature.cart.viewModel.StaticReferenceFunction;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModelCartFunction;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;
import com.g2a.feature.product_list.ProductListFragment;
import com.g2a.feature.product_list.ProductListViewModel;
import com.g2a.feature.product_list.ProductListViewModelWishlistFunction1;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel;
import com.g2a.feature.profile.ProfileFragment;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel;
import com.g2a.feature.promo_feature.ui.PromoFragment;
import com.g2a.feature.search.SearchListFragment;

import rx.functions.Action1;

/**
 * One class serves three callbacks that share one type numbering: 0–9 for the mapper,
 * 10–16, 20–24, 26 and 27 for the action, and 18, 19 and 25 for permission results. Each switch
 * has its own default, so a type used through the wrong interface is not rejected but sent to that
 * default.
 */
public final class FragmentCallbackAdapter implements Action1, ActivityResultCallback {
    // selects which call this instance forwards to
    public final int type;
    /**
     * Object passed first to the selected static method; depending on type it is a mapper,
     * dispatcher, view model or fragment, and it is cast only when a call arrives.
     */
    public final Object target;

    /**
     * Not marked as an interface override. It returns whatever the chosen helper makes from obj;
     * type 0, for example, gives the result of the search-results mapper.
     */
    public Object call_2(Object obj) {
        switch (this.type) {
            case 0:
                return SearchRepository.invokeSearchResultsMapper((ResponseMapper) this.target, obj);
            case 1:
                return TranslationsRepository.invokeTranslationsMapper((ResponseMapper) this.target, obj);
            case 2:
                return VatMossRepository.invokeVatMossStateMapper((RateTransactionOrderMapper) this.target, obj);
            case 3:
                return VatMossRepository.invokeVatMossRateMapper((ResponseMapper) this.target, obj);
            case 4:
                return WishlistRepository.applyWishlistHandler((WishlistResponseHandler) this.target, obj);
            case 5:
                return WishlistRepository.applyWishlistItemHandler((WishlistResponseHandler) this.target, obj);
            case 6:
                return WishlistRepository.dispatchWishlistResult((CallbackDispatcher2) this.target, obj);
            case 7:
                return WishlistRepository.applyWishlistFunction((WishlistResponseFunction) this.target, obj);
            case 8:
                return WishlistRepository.applyWishlistItemFunction((WishlistResponseFunction) this.target, obj);
            case 9:
                return WishlistRepository.applyWishlistMapper((ResponseMapper) this.target, obj);
            // Types not listed above fall here, so the target must then be a
            // StaticReferenceFunction or the cast throws.
            default:
                return OrderFinalizeViewModel.applyOrderFilter((StaticReferenceFunction) this.target, obj);
        }
    }

    /**
     * Action1 entry point. Each case returns right after its call, so no case falls through into
     * the next.
     */
    @Override
    public void call(Object obj) {
        switch (this.type) {
            case 10:
                AuthenticationViewModel.invokeFunction((AuthenticationViewModelResponseHandler) this.target, obj);
                return;
            case 11:
                AuthenticationViewModel$1.invokeSubscriber((AuthenticationViewModelResponseHandler) this.target, obj);
                return;
            case 12:
                OrderFinalizeViewModel.dispatchPlusStatusCheck((RateTransactionOrderMapper) this.target, obj);
                return;
            case 13:
                OrderFinalizeViewModel.dispatchOrderStatusChangeNext((OrderFinalizeViewModelCartFunction) this.target, obj);
                return;
            case 14:
                OrderFinalizeViewModel.dispatchOrderDetailsNext((OrderFinalizeViewModelCartFunction) this.target, obj);
                return;
            case 15:
                OrderFinalizeViewModel.dispatchOrderReadyNext((OrderFinalizeViewModelCartFunction) this.target, obj);
                return;
            case 16:
                OrderFinalizeViewModel.dispatchOrderReadyResult((OrderFinalizeViewModelCartFunction) this.target, obj);
                return;
            case 20:
                ProductListViewModel.onSellerDetailsNext((CallbackDispatcher2) this.target, obj);
                return;
            case 21:
                ProductListViewModel.onAddToWishlistNext((ProductListViewModelWishlistFunction1) this.target, obj);
                return;
            case 22:
                ProductListViewModel.onDeleteFromWishlistNext((ProductListViewModelWishlistFunction1) this.target, obj);
                return;
            case 23:
                SingleVariantViewModel.invokeSubscriber((RateTransactionOrderMapper) this.target, obj);
                return;
            case 24:
                // Types 24 and 27 take the view model itself as target and expect obj to be a
                // Throwable; any other value makes the cast throw ClassCastException.
                Throwable exception = (Throwable) obj;
                SingleVariantViewModel.handleCountryCheckFailure((SingleVariantViewModel) this.target, exception);
                return;
            case 26:
                MyPlusViewModel.invokeFeedCallback((BooleanFlagCallback) this.target, obj);
                return;
            case 27:
                Throwable exception2 = (Throwable) obj;
                MyPlusViewModel.handleFeedFailure((MyPlusViewModel) this.target, exception2);
                return;
            // Unlisted numbers, such as 17, 18, 19 or 25 when they reach this method, call
            // PromoFragment with the target cast to CallbackDispatcher2.
            default:
                PromoFragment.invokeCallback((CallbackDispatcher2) this.target, obj);
                return;
        }
    }

    /**
     * Only constructor, and its order is target then type, the reverse of BooleanFlagCallback,
     * which takes the type first.
     */
    public FragmentCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every case casts obj to Boolean before handing it to the fragment that the type selects, so
     * a non-Boolean result throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 18:
                Boolean isGranted = (Boolean) obj;
                ProductDetailsFragment.onNotificationPermissionResult((ProductDetailsFragment) this.target, isGranted);
                return;
            case 19:
                Boolean isGranted2 = (Boolean) obj;
                ProductListFragment.onPermissionResult((ProductListFragment) this.target, isGranted2);
                return;
            case 25:
                Boolean isGranted3 = (Boolean) obj;
                ProfileFragment.onPermissionResult((ProfileFragment) this.target, isGranted3);
                return;
            // Any type other than 18, 19 or 25 reaches SearchListFragment, with the target cast to
            // that fragment class.
            default:
                Boolean isGranted4 = (Boolean) obj;
                SearchListFragment.onPermissionResult((SearchListFragment) this.target, isGranted4);
                return;
        }
    }
}
