/*
 * Holds an OffersDetailsViewHolder and an offer, and when invoke() is called passes both to
 * bind$lambda1 for kind 0 or to bind$lambda2 for any other kind, returning that result.
 */
package ui.offers;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.offers_feature.viewHolder.OffersDetailsViewHolder;

import kotlin.jvm.functions.Function0;

public final class OffersDetailsSupplier implements Function0 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final OffersDetailsViewHolder holder;
    public final ProductOfferAuctionLabeled offer;

    public OffersDetailsSupplier(OffersDetailsViewHolder offersDetailsViewHolder, ProductOfferAuctionLabeled productOfferAuctionLabeled, int i) {
        this.kind = i;
        this.holder = offersDetailsViewHolder;
        this.offer = productOfferAuctionLabeled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OffersDetailsViewHolder.bind$lambda1(this.holder, this.offer);
            default:
                return OffersDetailsViewHolder.bind$lambda2(this.holder, this.offer);
        }
    }
}
