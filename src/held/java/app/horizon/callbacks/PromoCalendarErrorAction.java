/*
 * Passes an Rx error to one of two PromoCalendarViewModel static failure handlers, together with
 * the view model held since construction.
 */
package app.horizon.callbacks;

import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;

import rx.functions.Action1;

public final class PromoCalendarErrorAction implements Action1 {
    public final int kind;
    public final PromoCalendarViewModel viewModel;

    public PromoCalendarErrorAction(PromoCalendarViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                PromoCalendarViewModel.onPromoCalendarDetailsFailure(this.viewModel, (Throwable) obj);
                return;
            // Every kind except 0 is treated as an add-to-cart failure. The Throwable cast is done
            // in each branch, so an argument of the wrong type throws ClassCastException.
            default:
                PromoCalendarViewModel.onAddToCartFailure(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
