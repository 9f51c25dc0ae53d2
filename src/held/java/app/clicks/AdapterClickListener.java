/*
 * Binds a RecyclerView adapter, an item position and its view holder to a click listener, and
 * forwards each click, with the clicked view, to a static handler on the adapter type that caseId
 * selects. Position and holder are captured at construction, so the handler receives the position
 * passed to the constructor, not one looked up at click time. The adapter and holder must match
 * the types that caseId implies, otherwise the casts in onClick throw ClassCastException.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.g2a.feature.horizon.adapter.promo_calendar.HorizonPromoCalendarAdapter;
import com.g2a.feature.horizon.adapter.promo_calendar.HorizonPromoCalendarItemViewHolder;
import com.g2a.feature.horizon.adapter.promo_calendar.PromoCalendarAdapter;
import com.g2a.feature.product_details.adapter.variant.esim.ESimVariantsAdapter;
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.VariantsAmountAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int caseId;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * Argument order differs from field order: adapter, position, holder, then caseId.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View obj) {
        switch (this.caseId) {
            case 0:
                ESimVariantsAdapter esimAdapter = (ESimVariantsAdapter) this.adapter;
                int i = this.position;
                RecyclerView.ViewHolder viewHolder = this.holder;
                ESimVariantsAdapter.onItemClick(esimAdapter, i, viewHolder, obj);
                return;
            case 1:
                HorizonPromoCalendarAdapter horizonAdapter = (HorizonPromoCalendarAdapter) this.adapter;
                int horizonPosition = this.position;
                // Only this case casts the holder to a concrete type; the other cases pass it on
                // as a plain RecyclerView.ViewHolder.
                HorizonPromoCalendarItemViewHolder horizonHolder = (HorizonPromoCalendarItemViewHolder) this.holder;
                HorizonPromoCalendarAdapter.dispatchItemClick(horizonAdapter, horizonPosition, horizonHolder, obj);
                return;
            case 2:
                PromoCalendarAdapter promoAdapter = (PromoCalendarAdapter) this.adapter;
                int promoPosition = this.position;
                RecyclerView.ViewHolder promoHolder = this.holder;
                PromoCalendarAdapter.dispatchItemClick(promoAdapter, promoPosition, promoHolder, obj);
                return;
            // Any caseId outside 0 to 2 lands here and treats the adapter as a
            // VariantsAmountAdapter.
            default:
                VariantsAmountAdapter amountAdapter = (VariantsAmountAdapter) this.adapter;
                int amountPosition = this.position;
                RecyclerView.ViewHolder amountHolder = this.holder;
                VariantsAmountAdapter.forwardItemClick(amountAdapter, amountPosition, amountHolder, obj);
                return;
        }
    }
}
