/*
 * Wraps a target object and a list position into a no-argument Kotlin function, and on invoke
 * forwards both to one of three static callbacks chosen by caseId. The target must be of the
 * adapter or holder type that caseId selects, or the cast in invoke throws ClassCastException.
 */
package app.binders;

import com.g2a.feature.horizon.adapter.slots.SlotsViewHolder;
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.ContentAdapter;
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterBinder implements Function0 {
    public final int caseId;
    public final Object target;
    public final int position;

    public AdapterBinder(Object obj, int position, int caseId) {
        this.caseId = caseId;
        this.target = obj;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.position;
        Object obj = this.target;
        switch (this.caseId) {
            case 0:
                return ContentAdapter.forwardItemClick$lambda$4((ContentAdapter) obj, i);
            case 1:
                return SlotsViewHolder.refreshPrevBackground$lambda$1((SlotsViewHolder) obj, i);
            // Any caseId other than 0 or 1 lands here, so an unexpected id still casts target to
            // ChipAdapter.
            default:
                return ChipAdapter.handleChipClick$lambda$0((ChipAdapter) obj, i);
        }
    }
}
