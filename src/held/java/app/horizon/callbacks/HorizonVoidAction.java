/*
 * Runs one argument-free HorizonViewModel step, chosen by kind, when an Rx Action0 fires. The view
 * model given to the constructor is the only value passed on.
 */
package app.horizon.callbacks;

import com.g2a.feature.horizon.view_model.HorizonViewModel;

import rx.functions.Action0;

public final class HorizonVoidAction implements Action0 {
    public final int kind;
    public final HorizonViewModel viewModel;

    public HorizonVoidAction(HorizonViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Cases 0–3 each call their own named handler, and kind 4 or any other value reaches
        // forwardLandingPageLayoutRefresh. Nothing is returned to the caller of call.
        switch (kind) {
            case 0:
                HorizonViewModel.addBundleToCartInitCallback(this.viewModel);
                return;
            case 1:
                HorizonViewModel.onHomeLayoutRequested(this.viewModel);
                return;
            case 2:
                HorizonViewModel.homeLayoutCallback(this.viewModel);
                return;
            case 3:
                HorizonViewModel.hideLandingPageProgressCallback(this.viewModel);
                return;
            default:
                HorizonViewModel.forwardLandingPageLayoutRefresh(this.viewModel);
                return;
        }
    }
}
