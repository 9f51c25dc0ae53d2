/*
 * Binds a plus box view holder and its cell into a no-argument callback. The callback forwards
 * both to one of three static button handlers and returns whatever that handler returns.
 */
package app.horizon.clicks;

import com.g2a.commons.horizon.PlusBoxCell;
import com.g2a.feature.horizon.adapter.plus_box.PlusBoxViewHolder;

import kotlin.jvm.functions.Function0;

public final class PlusBoxSupplier implements Function0 {
    // Selects which plus box handler is invoked.
    public final int kind;
    public final PlusBoxViewHolder viewHolder;
    public final PlusBoxCell cell;

    public PlusBoxSupplier(PlusBoxViewHolder viewHolder, PlusBoxCell cell, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.cell = cell;
    }

    @Override
    public final Object invoke() {
        // 0 reaches the ready-to-open handler and 1 the open handler; every other value, e.g. 2 or
        // 7, reaches the claim handler.
        switch (kind) {
            case 0:
                return PlusBoxViewHolder.onReadyToOpenButtonClick(viewHolder, cell);
            case 1:
                return PlusBoxViewHolder.onOpenButtonClick(viewHolder, cell);
            default:
                return PlusBoxViewHolder.onClaimButtonClick(viewHolder, cell);
        }
    }
}
