/*
 * Defers one of two static OfferDialogViewHolder callbacks that take the holder and an offer,
 * exposing it as a Function0 so the callback runs on invoke() and its result is returned; kind 0
 * selects _init_$lambda5$lambda3 and any other kind selects _init_$lambda9$lambda7.
 */
package ui.offers;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.offers_feature.viewHolder.OfferDialogViewHolder;

import kotlin.jvm.functions.Function0;

public final class OfferDialogSupplier implements Function0 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final OfferDialogViewHolder holder;
    public final ProductOfferAuctionLabeled offer;

    public OfferDialogSupplier(OfferDialogViewHolder offerDialogViewHolder, ProductOfferAuctionLabeled productOfferAuctionLabeled, int i) {
        this.kind = i;
        this.holder = offerDialogViewHolder;
        this.offer = productOfferAuctionLabeled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OfferDialogViewHolder._init_$lambda5$lambda3(this.holder, this.offer);
            default:
                return OfferDialogViewHolder._init_$lambda9$lambda7(this.holder, this.offer);
        }
    }
}
