/*
 * Wraps a deal-of-the-day cell and its product view holder into a no-argument function. Invoke
 * passes both to ProductDealViewHolder.d for kind 0, or to c for any other kind, and returns that
 * result.
 */
package app.garterex.actions;

import com.g2a.commons.horizon.DealOfTheDayCell;
import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealViewHolder;

import kotlin.jvm.functions.Function0;

public final class DealViewAction implements Function0 {
    public final int kind;

    public DealViewAction(DealOfTheDayCell dealOfTheDayCell, ProductDealViewHolder productDealViewHolder, int kind) {
        this.kind = kind;
        this.cell = dealOfTheDayCell;
        this.holder = productDealViewHolder;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including a negative one, takes the c branch.
        switch (this.kind) {
            case 0:
                return ProductDealViewHolder.d(this.cell, this.holder);
            default:
                return ProductDealViewHolder.c(this.cell, this.holder);
        }
    }

    public final DealOfTheDayCell cell;
    public final ProductDealViewHolder holder;
}
