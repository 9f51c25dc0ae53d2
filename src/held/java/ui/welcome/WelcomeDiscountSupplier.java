/*
 * Pairs a welcome discount code view holder with its cell and defers one of three static callbacks
 * on WelcomeDiscountCodeViewHolder behind Function0.invoke(), returning whatever the callback
 * returns.
 */
package ui.welcome;

import com.g2a.commons.horizon.WelcomeDiscountCodeCell;
import com.g2a.feature.horizon.adapter.welcome_discount_code.WelcomeDiscountCodeViewHolder;

import kotlin.jvm.functions.Function0;

public final class WelcomeDiscountSupplier implements Function0 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final WelcomeDiscountCodeViewHolder holder;
    public final WelcomeDiscountCodeCell cell;

    public WelcomeDiscountSupplier(WelcomeDiscountCodeViewHolder welcomeDiscountCodeViewHolder, WelcomeDiscountCodeCell welcomeDiscountCodeCell, int i) {
        this.kind = i;
        this.holder = welcomeDiscountCodeViewHolder;
        this.cell = welcomeDiscountCodeCell;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls _init_$lambda5$lambda4, kind 1 calls bindActions$lambda5, and every other
        // value calls bindActions$lambda6, each with the holder first and the cell second.
        switch (this.kind) {
            case 0:
                return WelcomeDiscountCodeViewHolder._init_$lambda5$lambda4(this.holder, this.cell);
            case 1:
                return WelcomeDiscountCodeViewHolder.bindActions$lambda5(this.holder, this.cell);
            default:
                return WelcomeDiscountCodeViewHolder.bindActions$lambda6(this.holder, this.cell);
        }
    }
}
