/*
 * Serves as a single View.OnClickListener for many screens. It stores an untyped owner and item,
 * and on a click casts both to the types the kind code expects and passes them, with the clicked
 * view, to that owner type's static handler. Owners range over view holders, an activity and two
 * dialogs; items range over cells, cart and order models, variant details and a plain string.
 * Owner, item and kind must be chosen together, because nothing checks them before the casts.
 */
package app.horizon.clicks;

import android.view.View;

import com.g2a.commons.horizon.PlusBoxCell;
import com.g2a.commons.horizon.ProductBannerCell;
import com.g2a.commons.horizon.ProductsCell;
import com.g2a.commons.horizon.PromoBannerCell;
import com.g2a.commons.horizon.PromoCalendarCell;
import com.g2a.commons.horizon.SearchCell;
import com.g2a.commons.model.cart.CartItem;
import com.g2a.commons.model.country.BlockedInfo;
import com.g2a.commons.model.order.KeyVM;
import com.g2a.commons.model.order.OrderItemKeyVM;
import com.g2a.commons.model.variants.VariantDetails;
import com.g2a.feature.cart.adapter.products.ProductUnavailableViewHolder;
import com.g2a.feature.horizon.adapter.plus_box.PlusBoxViewHolder;
import com.g2a.feature.horizon.adapter.product_banner.ProductBannerViewHolder;
import com.g2a.feature.horizon.adapter.products.ProductsContainerViewHolder;
import com.g2a.feature.horizon.adapter.promo_banner.PromoBannerViewHolder;
import com.g2a.feature.horizon.adapter.promo_calendar.HorizonPromoCalendarContainerViewHolder;
import com.g2a.feature.horizon.adapter.search.SearchViewHolder;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog;
import com.g2a.feature.product_details.adapter.variant.VariantViewHolder;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog;
import com.g2a.marketplace.views.blocking.BlockingActivity;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which owner type and click handler the click is forwarded to.
    public final int kind;
    /**
     * Typed only as Object and cast in onClick, so a mismatch with kind surfaces as a
     * ClassCastException at click time, not at construction.
     */
    public final Object owner;
    /**
     * Passed as the second argument of the chosen handler. For kind 8 it must be a String, for
     * kind 3 a VariantDetails, and so on, as each case casts it.
     */
    public final Object item;

    public ViewClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 through 10 are listed explicitly. Any other value, such as 11 or -1, goes to the
        // order item key handler, which uses the same dialog type as case 10.
        switch (kind) {
            case 0:
                PlusBoxViewHolder.onRemindIconClick((PlusBoxViewHolder) owner, (PlusBoxCell) item, view);
                return;
            case 1:
                ProductBannerViewHolder.onBannerClick((ProductBannerViewHolder) owner, (ProductBannerCell) item, view);
                return;
            case 2:
                ProductsContainerViewHolder.onShowAllClick((ProductsContainerViewHolder) owner, (ProductsCell) item, view);
                return;
            case 3:
                VariantViewHolder.onVariantClick((VariantViewHolder) owner, (VariantDetails) item, view);
                return;
            case 4:
                PromoBannerViewHolder.onPromoBannerClick((PromoBannerViewHolder) owner, (PromoBannerCell) item, view);
                return;
            case 5:
                HorizonPromoCalendarContainerViewHolder.onPromoCalendarClick(
                        (HorizonPromoCalendarContainerViewHolder) owner, (PromoCalendarCell) item, view);
                return;
            case 6:
                BlockingActivity.onBlockedInfoClick((BlockingActivity) owner, (BlockedInfo) item, view);
                return;
            case 7:
                SearchViewHolder.onSearchClick((SearchViewHolder) owner, (SearchCell) item, view);
                return;
            case 8:
                MarketingEmailsDialog.onLinkClick((MarketingEmailsDialog) owner, (String) item, view);
                return;
            case 9:
                ProductUnavailableViewHolder.onUnavailableItemClick((ProductUnavailableViewHolder) owner,
                        (CartItem) item, view);
                return;
            case 10:
                OrderDetailsKeyActionsDialog.onKeyActionClick((OrderDetailsKeyActionsDialog) owner, (KeyVM) item, view);
                return;
            default:
                // Shares its owner type with case 10 but expects an OrderItemKeyVM rather than a
                // KeyVM.
                OrderDetailsKeyActionsDialog.onOrderItemKeyActionClick((OrderDetailsKeyActionsDialog) owner,
                        (OrderItemKeyVM) item, view);
                return;
        }
    }
}
