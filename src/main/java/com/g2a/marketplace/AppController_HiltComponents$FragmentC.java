/*
 * Fragment-level component: one object of this type can inject every fragment and dialog fragment
 * whose injector interface it implements. Through the fragment entry point it also gives those
 * fragments view model factory support. It declares no members of its own; every injection method
 * is inherited from the listed interfaces and left abstract for the concrete component to
 * implement. Instances come from the fragment component builder that the activity component
 * exposes, so each fragment's component sits below its host activity's component. A fragment type
 * with no injector in the list has no injection method on this component.
 */
package com.g2a.marketplace;

import com.g2a.commons.dialogs.AccountInfoDialogFragment_GeneratedInjector;
import com.g2a.commons.dialogs.AppPushReminderDialogFragment_GeneratedInjector;
import com.g2a.commons.dialogs.SponsoredDetailsDialog_GeneratedInjector;
import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment_GeneratedInjector;
import com.g2a.feature.auth.AuthenticationDialog_GeneratedInjector;
import com.g2a.feature.cart.dialog.BundleDialogFragment_GeneratedInjector;
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment_GeneratedInjector;
import com.g2a.feature.cart.dialog.PaymentListDialogFragment_GeneratedInjector;
import com.g2a.feature.cart.dialog.PlusInfoDialogFragment_GeneratedInjector;
import com.g2a.feature.cart.ui.CartFragment_GeneratedInjector;
import com.g2a.feature.cart.ui.GiveAsAGiftFragment_GeneratedInjector;
import com.g2a.feature.cart.ui.WaitingForPaymentFragment_GeneratedInjector;
import com.g2a.feature.consent_mode_feature.ConsentModeDialogFragment_GeneratedInjector;
import com.g2a.feature.home.ui.HomeFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.QuateVelFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.CategoryListFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.FortuneWheelFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.PlusBoxFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.PromoCalendarFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment_GeneratedInjector;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment_GeneratedInjector;
import com.g2a.feature.landing_page.ui.LandingPageFragment_GeneratedInjector;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog_GeneratedInjector;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog_GeneratedInjector;
import com.g2a.feature.orders.OrdersListFragment_GeneratedInjector;
import com.g2a.feature.orders.order_details.OrderDetailsFragment_GeneratedInjector;
import com.g2a.feature.product_details.ui.ProductDetailsFragment_GeneratedInjector;
import com.g2a.feature.product_details.ui.VariantsContentListFragment_GeneratedInjector;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment_GeneratedInjector;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment_GeneratedInjector;
import com.g2a.feature.product_list.ProductListFragment_GeneratedInjector;
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment_GeneratedInjector;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment_GeneratedInjector;
import com.g2a.feature.profile.ProfileFragment_GeneratedInjector;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog_GeneratedInjector;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusFragment_GeneratedInjector;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsFragment_GeneratedInjector;
import com.g2a.feature.promo_feature.ui.PromoFragment_GeneratedInjector;
import com.g2a.feature.search.FiltersFragment_GeneratedInjector;
import com.g2a.feature.search.SearchFragment_GeneratedInjector;
import com.g2a.feature.search.SearchListFragment_GeneratedInjector;
import com.g2a.feature.seller.dialog.SellerDetailsDialog_GeneratedInjector;
import com.g2a.feature.seller.ratingsList.RatingsListFragment_GeneratedInjector;
import com.g2a.feature.wishlist_feature.ui.WishlistActionsDialog_GeneratedInjector;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment_GeneratedInjector;
import com.g2a.marketplace.navigation.MainNavHostFragment_GeneratedInjector;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment_GeneratedInjector;
import com.g2a.plus_feature.PlusLandingPageFragment_GeneratedInjector;
import com.g2a.plus_feature.RewardChancesDialog_GeneratedInjector;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragment_GeneratedInjector;
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment_GeneratedInjector;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment_GeneratedInjector;
import com.g2a.rate_app_feature.fragments.RateAppMainFragment_GeneratedInjector;
import com.g2a.vat_moss_feature.VatMossChooseDialog_GeneratedInjector;
import com.g2a.widget_feature.instruction.WidgetDialogFragment_GeneratedInjector;
import com.g2a.widget_feature.instruction.WidgetInstructionsDialogFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two interfaces share the simple name PlusInfoDialogFragment_GeneratedInjector. The import names
 * the one in the cart dialog package, so the one in the cart ui package has to be written fully
 * qualified. When adding an injector, check for such clashes, since a second import of the same
 * simple name would not compile. Besides the per-fragment injectors, the type implements
 * FragmentComponent to mark its scope, the fragment entry point for view model factories, and
 * GeneratedComponent so Hilt's managers can treat it as a component.
 */
public abstract class AppController_HiltComponents$FragmentC implements AccountInfoDialogFragment_GeneratedInjector,
    AppPushReminderDialogFragment_GeneratedInjector,
    SponsoredDetailsDialog_GeneratedInjector,
    WelcomeDiscountCodeDetailsDialogFragment_GeneratedInjector,
    AuthenticationDialog_GeneratedInjector,
    BundleDialogFragment_GeneratedInjector,
    ConfirmBlikDialogFragment_GeneratedInjector,
    PaymentListDialogFragment_GeneratedInjector,
    PlusInfoDialogFragment_GeneratedInjector,
    com.g2a.feature.cart.ui.PlusInfoDialogFragment_GeneratedInjector,
    CartFragment_GeneratedInjector,
    GiveAsAGiftFragment_GeneratedInjector,
    WaitingForPaymentFragment_GeneratedInjector,
    ConsentModeDialogFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    QuateVelFragment_GeneratedInjector,
    CategoryListFragment_GeneratedInjector,
    FortuneWheelFragment_GeneratedInjector,
    PlusBoxFragment_GeneratedInjector,
    PromoCalendarFragment_GeneratedInjector,
    FortuneWheelDiscountDetailsDialogFragment_GeneratedInjector,
    HappyHoursDialogFragment_GeneratedInjector,
    LandingPageFragment_GeneratedInjector,
    OrderDetailsKeyActionsDialog_GeneratedInjector,
    OrderDetailsSummaryDialog_GeneratedInjector,
    OrdersListFragment_GeneratedInjector,
    OrderDetailsFragment_GeneratedInjector,
    ProductDetailsFragment_GeneratedInjector,
    VariantsContentListFragment_GeneratedInjector,
    PlatformInfoDialogFragment_GeneratedInjector,
    PlusPointsInfoDialogFragment_GeneratedInjector,
    ProductListFragment_GeneratedInjector,
    VariantsFragment_GeneratedInjector,
    SingleVariantFragment_GeneratedInjector,
    ProfileFragment_GeneratedInjector,
    MarketingEmailsDialog_GeneratedInjector,
    MyPlusFragment_GeneratedInjector,
    UpcomingSubscriptionsFragment_GeneratedInjector,
    PromoFragment_GeneratedInjector,
    FiltersFragment_GeneratedInjector,
    SearchFragment_GeneratedInjector,
    SearchListFragment_GeneratedInjector,
    SellerDetailsDialog_GeneratedInjector,
    RatingsListFragment_GeneratedInjector,
    WishlistActionsDialog_GeneratedInjector,
    WishlistFragment_GeneratedInjector,
    MainNavHostFragment_GeneratedInjector,
    ConfirmDialogFragment_GeneratedInjector,
    PlusLandingPageFragment_GeneratedInjector,
    RewardChancesDialog_GeneratedInjector,
    PlusBoxLandingPageFragment_GeneratedInjector,
    RateAppChoosePathFragment_GeneratedInjector,
    RateAppFeedbackFragment_GeneratedInjector,
    RateAppMainFragment_GeneratedInjector,
    VatMossChooseDialog_GeneratedInjector,
    WidgetDialogFragment_GeneratedInjector,
    WidgetInstructionsDialogFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
