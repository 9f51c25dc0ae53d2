/*
 * Packages a cell and its view holder into a no-argument Kotlin function that, when invoked,
 * passes both to a static callback on RegionAndCurrencyViewHolder and returns its result.
 */
package app.binders;

import com.g2a.feature.product_details.adapter.main.RegionAndCurrencyCell;
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.RegionAndCurrencyViewHolder;

import kotlin.jvm.functions.Function0;

public final class RegionAndCurrencyBinder implements Function0 {
    public final int caseId;
    public final RegionAndCurrencyCell cell;
    public final RegionAndCurrencyViewHolder holder;

    /**
     * The int comes last, after cell and holder, and is stored unchecked as caseId.
     */
    public RegionAndCurrencyBinder(RegionAndCurrencyCell regionAndCurrencyCell, RegionAndCurrencyViewHolder regionAndCurrencyViewHolder, int i) {
        this.caseId = i;
        this.cell = regionAndCurrencyCell;
        this.holder = regionAndCurrencyViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return RegionAndCurrencyViewHolder.forwardCurrenciesClick$lambda$2(this.cell, this.holder);
            // No range check: caseId 1, -1 or 7 all reach the regions callback.
            default:
                return RegionAndCurrencyViewHolder.forwardRegionsClick$lambda$1(this.cell, this.holder);
        }
    }
}
