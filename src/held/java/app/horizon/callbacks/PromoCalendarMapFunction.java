/*
 * Lets a PromoCalendarViewModel act as a Kotlin Function1 for success results, returning whatever
 * the chosen static handler returns.
 */
package app.horizon.callbacks;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.promo_calendar.PromoCalendar;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;

import kotlin.jvm.functions.Function1;

public final class PromoCalendarMapFunction implements Function1 {
    public final int kind;
    public final PromoCalendarViewModel viewModel;

    public PromoCalendarMapFunction(PromoCalendarViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a PromoCalendar and calls onPromoCalendarDetailsSuccess. Any other kind
        // expects a Cart for onAddToCartSuccess, and an input of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return PromoCalendarViewModel.onPromoCalendarDetailsSuccess(this.viewModel, (PromoCalendar) obj);
            default:
                return PromoCalendarViewModel.onAddToCartSuccess(this.viewModel, (Cart) obj);
        }
    }
}
