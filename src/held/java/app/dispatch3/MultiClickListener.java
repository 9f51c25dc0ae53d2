/*
 * Routes a click to one of thirty static handlers chosen by an integer code, giving each handler
 * two stored objects plus the clicked view. The constructor takes the two objects and then the
 * code, and onClick casts both objects to the types that code expects. The roles of the two fields
 * are not fixed. In most cases target is the owner (a holder, fragment or dialog) and argument is
 * the data item, but in cases such as 2, 7, 16 and 28 target carries the data or action and
 * argument the holder. Objects that do not match their code throw ClassCastException on click.
 */
package app.dispatch3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.g2a.commons.dialogs.AccountInfoDialogFragment;
import com.g2a.commons.dialogs.SponsoredDetailsDialog;
import com.g2a.commons.horizon.BannerCell;
import com.g2a.commons.horizon.CategoriesCell;
import com.g2a.commons.model.horizon.CategoryListItem;
import com.g2a.commons.model.horizon.HorizonBundleItem;
import com.g2a.commons.model.horizon.HorizonHappyHours;
import com.g2a.commons.model.nlModels.Campaign;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.promo_calendar.Deal;
import com.g2a.commons.model.seller.SellerVM;
import com.g2a.commons.model.variants.PlatformVariantDetails;
import com.g2a.feature.auth.AuthenticationDialog;
import com.g2a.feature.cart.adapter.viewHolder.AutomaticDiscountViewHolder;
import com.g2a.feature.cart.adapter.viewHolder.CouponCodeViewHolder;
import com.g2a.feature.horizon.adapter.banner.BannerViewHolder;
import com.g2a.feature.horizon.adapter.bundles.BundlesCollectionItemViewHolder;
import com.g2a.feature.horizon.adapter.categories.CategoryListViewHolder;
import com.g2a.feature.horizon.adapter.categories.HorizonCategoriesContainerViewHolder;
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursNotStartedViewHolder;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.PromoCalendarItemDetailsDialogFragment;
import com.g2a.feature.order_details.databinding.OrderDetailsEsimKeyReceivedItemBinding;
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell;
import com.g2a.feature.order_details.orderDetails.orderDetailsBottom.OrderDetailsBottomAction;
import com.g2a.feature.order_details.orderDetails.orderDetailsBottom.OrderDetailsBottomProductsHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsEsimKeyReceivedItemViewHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsGetKeyItemViewHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsJsonKeyViewHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsLongKeyReceivedItemViewHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsShortKeyReceivedItemViewHolder;
import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesCollectionItemViewHolder;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment;
import com.g2a.feature.search.adapter.filters.availableForCountry.ShowAvailableProductsForCountryViewHolder;
import com.g2a.feature.search.adapter.filters.category.CategoryContainerViewHolder;
import com.g2a.feature.search.adapter.filters.category.CategoryViewHolder;
import com.g2a.feature.search.adapter.filters.category.SearchFiltersCategoryItem;
import com.g2a.feature.search.adapter.filters.main.AvailableForCountryCell;
import com.g2a.feature.search.adapter.filters.main.CategoryCell;
import com.g2a.feature.search.adapter.filters.tags.TagViewHolder;
import com.g2a.feature.seller.SellerRatingsActivity;
import com.g2a.feature.wishlist_feature.ui.WishlistActionsDialog;
import com.google.android.material.snackbar.Snackbar;
import com.ixlera.sdk.a78;
import com.ixlera.sdk.core.listeners.DataActionListener;

import kotlin.Pair;

public final class MultiClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int type;
    /**
     * Its runtime type depends entirely on the code. It may be a view holder, a binding, an
     * action, a cell or a Pair.
     */
    public final Object target;
    /**
     * Cast per case like target. For codes 4, 12, 14 and 19 it must be a String.
     */
    public final Object argument;

    /**
     * The parameter order is target, argument, code, which differs from the order in which the
     * fields are assigned below.
     */
    public MultiClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, new MultiClickListener(discountHolder, campaign, 0) calls
        // AutomaticDiscountViewHolder.onRulesClicked(discountHolder, campaign, view). Code 1
        // expects the same Campaign argument but a CouponCodeViewHolder target.
        switch (this.type) {
            case 0:
                AutomaticDiscountViewHolder.onRulesClicked((AutomaticDiscountViewHolder) this.target, (Campaign) this.argument, view);
                return;
            case 1:
                CouponCodeViewHolder.onCouponInfoClick((CouponCodeViewHolder) this.target, (Campaign) this.argument, view);
                return;
            case 2:
                // The roles are reversed here: argument holds the products holder and target holds
                // the bottom action, which the handler takes as its first parameter.
                OrderDetailsBottomProductsHolder productsHolder = (OrderDetailsBottomProductsHolder) this.argument;
                OrderDetailsBottomProductsHolder.handleSellerClick((OrderDetailsBottomAction) this.target, productsHolder, view);
                return;
            case 3:
                AccountInfoDialogFragment.onAddToCartClick((AccountInfoDialogFragment) this.target, (ProductOfferAuctionLabeled) this.argument, view);
                return;
            case 4:
                SponsoredDetailsDialog.onReadMoreClick((SponsoredDetailsDialog) this.target, (String) this.argument, view);
                return;
            case 5:
                BannerViewHolder.handleBannerClick((BannerViewHolder) this.target, (BannerCell) this.argument, view);
                return;
            case 6:
                // The binding is stored in target and the view holder in argument, matching the
                // handler's parameter order.
                OrderDetailsEsimKeyReceivedItemViewHolder.toggleAndroidActivationCode((OrderDetailsEsimKeyReceivedItemBinding) this.target, (OrderDetailsEsimKeyReceivedItemViewHolder) this.argument, view);
                return;
            case 7:
                // Cases 7 and 8 both store an OrderDetailsInfoAction in target. Only the code
                // decides whether the get-key holder or the JSON-key holder receives it, so
                // argument must be of the matching holder class.
                OrderDetailsInfoAction getKeyAction = (OrderDetailsInfoAction) this.target;
                OrderDetailsGetKeyItemViewHolder.onGetProductButtonClick(getKeyAction, (OrderDetailsGetKeyItemViewHolder) this.argument, view);
                return;
            case 8:
                OrderDetailsInfoAction jsonKeyAction = (OrderDetailsInfoAction) this.target;
                OrderDetailsJsonKeyViewHolder.onMoreButtonClick(jsonKeyAction, (OrderDetailsJsonKeyViewHolder) this.argument, view);
                return;
            case 9:
                // Cases 9 and 10 take the same OrderDetailsKeyReceivedItemCell argument. The code
                // alone selects the long-key or short-key holder class for the copy action.
                OrderDetailsLongKeyReceivedItemViewHolder.onCopyKeyClicked((OrderDetailsLongKeyReceivedItemViewHolder) this.target, (OrderDetailsKeyReceivedItemCell) this.argument, view);
                return;
            case 10:
                OrderDetailsShortKeyReceivedItemViewHolder.onCopyKeyClicked((OrderDetailsShortKeyReceivedItemViewHolder) this.target, (OrderDetailsKeyReceivedItemCell) this.argument, view);
                return;
            case 11:
                // The argument is the button itself, passed to the dialog's handler alongside the
                // clicked view.
                AuthenticationDialog.onActionButtonClick((AuthenticationDialog) this.target, (AppCompatButton) this.argument, view);
                return;
            case 12:
                FortuneWheelDiscountDetailsDialogFragment.copyDiscountCode((FortuneWheelDiscountDetailsDialogFragment) this.target, (String) this.argument, view);
                return;
            case 13:
                PromoCalendarItemDetailsDialogFragment.onAddToCartClicked((PromoCalendarItemDetailsDialogFragment) this.target, (Deal) this.argument, view);
                return;
            case 14:
                ProductDetailsFragment.onShareIconClicked((ProductDetailsFragment) this.target, (String) this.argument, view);
                return;
            case 15:
                PlatformInfoDialogFragment.onActivationGuideClick((PlatformInfoDialogFragment) this.target, (PlatformVariantDetails) this.argument, view);
                return;
            case 16:
                // The cell comes first and the container holder second, so this listener is built
                // with the cell as target and the holder as argument.
                CategoryCell categoryCell = (CategoryCell) this.target;
                CategoryContainerViewHolder.onParentItemClick(categoryCell, (CategoryContainerViewHolder) this.argument, view);
                return;
            case 17:
                SearchFiltersCategoryItem categoryItem = (SearchFiltersCategoryItem) this.target;
                CategoryViewHolder.onItemClick(categoryItem, (CategoryViewHolder) this.argument, view);
                return;
            case 18:
                SellerRatingsActivity.onSellersShopClicked((SellerRatingsActivity) this.target, (SellerVM) this.argument, view);
                return;
            case 19:
                WishlistActionsDialog.onShareActionClick((WishlistActionsDialog) this.target, (String) this.argument, view);
                return;
            case 20:
                Snackbar.a((Snackbar) this.target, (View.OnClickListener) this.argument, view);
                return;
            case 21:
                a78.a((a78) this.target, (DataActionListener) this.argument, view);
                return;
            case 22:
                NavigationUI.a((NavController) this.target, (AppBarConfiguration) this.argument, view);
                return;
            case 23:
                // Cases 23 and 27 both pass a HorizonBundleItem to an add-to-cart handler. They
                // differ only in which holder class the target must be.
                BundlesCollectionItemViewHolder.onAddToCartClicked((BundlesCollectionItemViewHolder) this.target, (HorizonBundleItem) this.argument, view);
                return;
            case 24:
                CategoryListViewHolder.onItemClick((CategoryListViewHolder) this.target, (CategoryListItem) this.argument, view);
                return;
            case 25:
                HorizonCategoriesContainerViewHolder.onHeaderClick((HorizonCategoriesContainerViewHolder) this.target, (CategoriesCell) this.argument, view);
                return;
            case 26:
                AvailableForCountryCell countryCell = (AvailableForCountryCell) this.target;
                ShowAvailableProductsForCountryViewHolder.onItemClick(countryCell, (ShowAvailableProductsForCountryViewHolder) this.argument, view);
                return;
            case 27:
                UniboxBundlesCollectionItemViewHolder.onAddToCartClick((UniboxBundlesCollectionItemViewHolder) this.target, (HorizonBundleItem) this.argument, view);
                return;
            case 28:
                // Casting to the raw Pair type checks only that the target is a Pair. The types of
                // its two elements are not checked here, so any mismatch surfaces later, wherever
                // the handler reads them.
                Pair tagPair = (Pair) this.target;
                TagViewHolder.onCollapseClicked(tagPair, (TagViewHolder) this.argument, view);
                return;
            // The default branch catches every code except 0 to 28, including negatives. An
            // out-of-range code therefore expects a happy-hours deal as target and a
            // HappyHoursNotStartedViewHolder as argument.
            default:
                HorizonHappyHours.HappyHoursDeal happyHoursDeal = (HorizonHappyHours.HappyHoursDeal) this.target;
                HappyHoursNotStartedViewHolder.onNotifyClick(happyHoursDeal, (HappyHoursNotStartedViewHolder) this.argument, view);
                return;
        }
    }
}
