/*
 * Function0 that, on each invoke, calls one of thirty static methods with the held target and
 * returns that method's result. The index stored at construction picks both the method and the
 * type the target is cast to, so whoever builds an instance must set the two as a matching pair.
 * The calls cover adapter creation, storage and API setup, click and paging reactions, and several
 * library callbacks, all sharing the same argument-free shape. Nothing is cached, so every invoke
 * repeats the call.
 */
package app.ui.callbacks;

import android.webkit.WebChromeClient;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import coil.decode.BitmapFactoryDecoder;
import coil.decode.SvgDecoder;

import com.g2a.commons.horizon.HorizonActions;
import com.g2a.commons.utils.BaseActivity;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.data.helper.PlusSubscriptionProvider;
import com.g2a.data.manager.UserManager;
import com.g2a.feature.cart.databinding.ConfirmBlikDialogFragmentBinding;
import com.g2a.feature.cart.dialog.BundleDialogFragment;
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment;
import com.g2a.feature.cart.ui.PaymentPhoneVerificationFragment;
import com.g2a.feature.horizon.adapter.promo_banner.PromoBannerViewHolder;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment;
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsJsonKeyViewHolder;
import com.g2a.feature.orders.OrdersListFragment;
import com.g2a.feature.product_details.adapter.description.DescriptionViewHolder;
import com.g2a.feature.product_details.adapter.variant.VariantContainerViewHolder;
import com.g2a.feature.product_details.ui.dialog.CountryListDialogFragment;
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment;
import com.g2a.feature.product_variants_feature.fragment.countryList.CountryListFragment;
import com.g2a.feature.product_variants_feature.fragment.dialog.ConfigurationChangeDialog;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusFragment;
import com.g2a.feature.search.FiltersFragment;
import com.g2a.feature.seller.ratingsList.RatingsListFragment;
import com.g2a.marketplace.utils.CartApiServiceFactory;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer$initWebView$2;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class ComponentGetterFunction implements Function0 {
    /**
     * The listed indexes run from 0 to 28. Index 29 and any other value, negative included, reach
     * ConfigurationChangeDialog.confirmAndDismiss through the default.
     */
    public final int caseIndex;

    public ComponentGetterFunction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * The target is stored as Object and cast per case, and it is not always an instance of the
     * class whose method is called. For example, index 6 expects a
     * ConfirmBlikDialogFragmentBinding rather than the fragment, and index 25 expects
     * HorizonActions rather than the view holder.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        // A target of the wrong type throws ClassCastException here at invoke time, not when the
        // instance is constructed.
        switch (this.caseIndex) {
            case 0:
                // Index 0 passes an OrderDetailsInfoAction, not a view holder, to the view holder
                // class's static method.
                return OrderDetailsJsonKeyViewHolder.createJsonAdapter((OrderDetailsInfoAction) this.target);
            case 1:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.target);
            case 2:
                return SvgDecoder.a((SvgDecoder) this.target);
            case 3:
                return ApiCartToOrderStorage.provideStorage((ApiCartToOrderStorage) this.target);
            case 4:
                return PlusSubscriptionProvider.autoConnectStatus((PlusSubscriptionProvider) this.target);
            case 5:
                // Indexes 5, 9, 11 and 14 each call an adapter factory on their fragment, and they
                // repeat that call on every invoke.
                return BundleDialogFragment.createBundleProductsAdapter((BundleDialogFragment) this.target);
            case 6:
                return ConfirmBlikDialogFragment.clearBlikCodeText((ConfirmBlikDialogFragmentBinding) this.target);
            case 7:
                return PaymentPhoneVerificationFragment.onContinueButtonClicked((PaymentPhoneVerificationFragment) this.target);
            case 8:
                return FortuneWheelDiscountDetailsDialogFragment.createTimerObservable((FortuneWheelDiscountDetailsDialogFragment) this.target);
            case 9:
                return CountryListDialogFragment.createCountryAdapter((CountryListDialogFragment) this.target);
            case 10:
                return VariantsFragment.dismissFromExitIcon((VariantsFragment) this.target);
            case 11:
                return CountryListFragment.createCountryAdapter((CountryListFragment) this.target);
            case 12:
                return SingleVariantFragment.onApplyButtonClicked((SingleVariantFragment) this.target);
            case 13:
                // Indexes 13, 16 and 22 call load-more or next-page methods on their fragments,
                // once for each invoke.
                return MyPlusFragment.handleWishlistLoadMore((MyPlusFragment) this.target);
            case 14:
                return FiltersFragment.createFiltersAdapter((FiltersFragment) this.target);
            case 15:
                return RateAppFeedbackFragment.handleCloseClick((RateAppFeedbackFragment) this.target);
            case 16:
                return OrdersListFragment.onLoadNextPageRequested((OrdersListFragment) this.target);
            case 17:
                // Indexes 17, 19, 20 and 23 reach library classes from Compose text,
                // kotlinx.serialization, androidx.savedstate and Compose snapshots.
                return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 18:
                return DescriptionViewHolder.onShowMoreClick((DescriptionViewHolder) this.target);
            case 19:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
            case 20:
                // Index 20 calls through the Companion object of SavedStateRegistryController and
                // accepts any SavedStateRegistryOwner as its target.
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) this.target);
            case 21:
                return BaseActivity.defaultPreferencesOf((BaseActivity) this.target);
            case 22:
                return RatingsListFragment.onLoadNextPage((RatingsListFragment) this.target);
            case 23:
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target);
            case 24:
                return VariantContainerViewHolder.notifyCanonicalEntryClicked((VariantContainerViewHolder) this.target);
            case 25:
                // The called method belongs to PromoBannerViewHolder, but the target is cast to
                // HorizonActions.
                return PromoBannerViewHolder.callHorizonActions((HorizonActions) this.target);
            case 26:
                return CartApiServiceFactory.createMobileApi((CartApiServiceFactory) this.target);
            case 27:
                // Index 27 takes a WebChromeClient.CustomViewCallback as its target.
                return WebViewYouTubePlayer$initWebView$2.a((WebChromeClient.CustomViewCallback) this.target);
            case 28:
                return UserManager.subscribeToUserDetails((UserManager) this.target);
            default:
                return ConfigurationChangeDialog.confirmAndDismiss((ConfigurationChangeDialog) this.target);
        }
    }
}
