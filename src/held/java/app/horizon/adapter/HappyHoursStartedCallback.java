/*
 * Captures a happy-hours deal, its view holder, cell data and item binding, so that a no-argument
 * callback can later call one of the view holder's static click handlers with all four. The kind
 * code picks the handler. The handler's return value becomes the callback's result.
 */
package app.horizon.adapter;

import com.g2a.commons.horizon.HappyHoursCell;
import com.g2a.commons.model.horizon.HorizonHappyHours;
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursStartedViewHolder;
import com.g2a.feature.horizon.databinding.HorizonHappyHoursStartedItemBinding;

import kotlin.jvm.functions.Function0;

public final class HappyHoursStartedCallback implements Function0 {
    // Selects which click handler of the view holder is invoked.
    public final int kind;
    public final HorizonHappyHours.HappyHoursDeal deal;
    public final HappyHoursStartedViewHolder viewHolder;
    public final HappyHoursCell viewData;
    public final HorizonHappyHoursStartedItemBinding binding;

    public HappyHoursStartedCallback(HorizonHappyHours.HappyHoursDeal deal, HappyHoursStartedViewHolder viewHolder,
            HappyHoursCell viewData, HorizonHappyHoursStartedItemBinding binding, int kind) {
        this.kind = kind;
        this.deal = deal;
        this.viewHolder = viewHolder;
        this.viewData = viewData;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the image handler; any other value, not just 1, selects the deal handler.
        // Both handlers receive the same four captured objects in the same order.
        switch (kind) {
            case 0:
                return HappyHoursStartedViewHolder.onBindImageClick(deal, viewHolder, viewData, binding);
            default:
                return HappyHoursStartedViewHolder.onBindDealClick(deal, viewHolder, viewData, binding);
        }
    }
}
