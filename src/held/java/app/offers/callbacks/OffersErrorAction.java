/*
 * Routes an Rx error Throwable to an OffersViewModel static failure handler chosen by kind,
 * passing along the view model stored at construction.
 */
package app.offers.callbacks;

import com.g2a.offers_feature.viewModel.OffersViewModel;

import rx.functions.Action1;

public final class OffersErrorAction implements Action1 {
    public final int kind;
    public final OffersViewModel viewModel;

    public OffersErrorAction(OffersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                OffersViewModel.forwardAddItemToCartFailure(this.viewModel, (Throwable) obj);
                return;
            // Any kind other than 0 is reported as a failure to fetch offers, not as an
            // add-to-cart failure.
            default:
                OffersViewModel.forwardFetchOffersFailure(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
