/*
 * Binds a view holder and the cell it shows into a Kotlin no-argument function, so one class can
 * serve as three actions: copying a discount code (kind 0), opening the box by button (1), or
 * opening it by graphic (any other value).
 */
package quatevel;

import com.g2a.commons.horizon.QuateVelCell;
import com.g2a.feature.horizon.adapter.bonus_box.QuateVelViewHolder;

import kotlin.jvm.functions.Function0;

public final class QuateVelInvoker implements Function0 {
    public final QuateVelViewHolder holder;
    public final QuateVelCell cell;
    public final int kind;

    public QuateVelInvoker(QuateVelViewHolder holder, QuateVelCell cell, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.cell = cell;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return QuateVelViewHolder.copyDiscountCode(holder, cell);
            case 1:
                return QuateVelViewHolder.openBoxByButton(holder, cell);
            default:
                return QuateVelViewHolder.openBoxByGraphic(holder, cell);
        }
    }
}
