/*
 * Defers a call that needs three values until invoke runs. The call is either a CartFragment
 * handler given an offer and a delay, or method a on a Y2 receiver given the same delay and a
 * stack-trace array.
 */
package com.g2a.feature.cart.ui;

import com.aldabex.mobile.fortersdk.Y2;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CartOfferTask implements Function0
{
    /**
     * Only the constructors set this, and only to 0 or 1. invoke treats anything other than 0 as
     * the Y2 form.
     */
    public final /* synthetic */ int caseId;
    /**
     * receiver and payload are typed as Object so that both forms can share the same fields, and
     * invoke casts them back according to caseId.
     */
    public final /* synthetic */ Object receiver;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ long delay;

    public CartOfferTask(final CartFragment receiver, final ProductOfferAuctionLabeled payload, final long delay) {
        this.caseId = 0;
        this.receiver = receiver;
        this.payload = payload;
        this.delay = delay;
    }

    /**
     * The arguments come in a different order from the first constructor but are stored in the
     * same fields.
     */
    public /* synthetic */ CartOfferTask(final Y2 receiver, final long delay, final StackTraceElement[] payload) {
        this.caseId = 1;
        this.receiver = receiver;
        this.delay = delay;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                return CartFragment.onSteamAddToCart((CartFragment) receiver, (ProductOfferAuctionLabeled) payload, delay);
            default:
                return ((Y2) receiver).a(delay, (StackTraceElement[]) payload);
        }
    }
}
