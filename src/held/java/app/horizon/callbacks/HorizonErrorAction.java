/*
 * Turns a Throwable from an Rx error channel into a call on one HorizonViewModel static failure
 * handler, with the view model captured at construction as the first argument. The kind number
 * picks among cart, user-agreement, calendar-promo and layout failure handlers.
 */
package app.horizon.callbacks;

import com.g2a.feature.horizon.view_model.HorizonViewModel;

import rx.functions.Action1;

public final class HorizonErrorAction implements Action1 {
    /**
     * Cases 0–4 name specific handlers. Any other value, for example 5 or -1, ends in
     * homeLayoutFailureCallback.
     */
    public final int kind;
    public final HorizonViewModel viewModel;

    public HorizonErrorAction(HorizonViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        // The Throwable cast happens inside each branch, so a non-Throwable argument throws
        // ClassCastException only after the kind has been matched.
        switch (kind) {
            case 0:
                HorizonViewModel.forwardHotDealToCartFailure(this.viewModel, (Throwable) obj);
                return;
            case 1:
                HorizonViewModel.handleCalendarPromoCartError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                HorizonViewModel.forwardUserAgreementsError(this.viewModel, (Throwable) obj);
                return;
            case 3:
                HorizonViewModel.forwardAddProductToCartFailure(this.viewModel, (Throwable) obj);
                return;
            case 4:
                HorizonViewModel.forwardAddBundleToCartFailure(this.viewModel, (Throwable) obj);
                return;
            default:
                HorizonViewModel.homeLayoutFailureCallback(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
