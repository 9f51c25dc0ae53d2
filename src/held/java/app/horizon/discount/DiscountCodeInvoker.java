/*
 * Serves as a no-argument Kotlin function that runs one of two DiscountCodeViewHolder click
 * handlers for the stored holder and cell. It returns whatever that handler returns.
 */
package app.horizon.discount;

import com.g2a.commons.horizon.DiscountCodeCell;
import com.g2a.feature.horizon.adapter.discount_code.DiscountCodeViewHolder;

import kotlin.jvm.functions.Function0;

public final class DiscountCodeInvoker implements Function0 {

    public final int kind;
    public final DiscountCodeViewHolder holder;
    public final DiscountCodeCell cell;

    public DiscountCodeInvoker(DiscountCodeViewHolder holder, DiscountCodeCell cell, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the terms handler. Every other value runs the copy handler.
        switch (kind) {
            case 0:
                return DiscountCodeViewHolder.onTermsClick(holder, cell);
            default:
                return DiscountCodeViewHolder.onCopyClick(holder, cell);
        }
    }
}
