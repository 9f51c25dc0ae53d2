/*
 * Captures the details of one offer purchase ahead of time. When a Cart arrives through invoke, it
 * hands those details and the cart together to OffersViewModel.forwardAddItemToCartSuccess and
 * returns that call's result.
 */
package app.offers.callbacks;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.offers_feature.viewModel.OffersViewModel;

import kotlin.jvm.functions.Function1;

public final class OfferPurchaseFunction implements Function1 {
    public final OffersViewModel viewModel;
    public final String productId;
    public final ProductOfferAuctionLabeled offer;
    public final String offerId;
    /**
     * Passed through unchanged as the fifth argument; its meaning is decided by the handler.
     */
    public final boolean flag;

    public OfferPurchaseFunction(OffersViewModel offersViewModel, String productId, ProductOfferAuctionLabeled productOfferAuctionLabeled, String offerId, boolean flag) {
        this.viewModel = offersViewModel;
        this.productId = productId;
        this.offer = productOfferAuctionLabeled;
        this.offerId = offerId;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the Cart comes from the call site. All other arguments are the final values set in
        // the constructor, so one instance always reports the same product and offer.
        return OffersViewModel.forwardAddItemToCartSuccess(this.viewModel, this.productId, this.offer, this.offerId, this.flag, (Cart) obj);
    }
}
