/*
 * Adapts a FortuneWheelViewModel to an Rx Action1 for errors. The Throwable given to call is
 * passed, together with the stored view model, to one of two static failure handlers picked by
 * kind.
 */
package app.horizon.callbacks;

import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;

import rx.functions.Action1;

public final class FortuneWheelErrorAction implements Action1 {
    public final int kind;
    public final FortuneWheelViewModel viewModel;

    public FortuneWheelErrorAction(FortuneWheelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                FortuneWheelViewModel.forwardDiscountFailure(this.viewModel, (Throwable) obj);
                return;
            // Any kind other than 0 goes to handleDetailsFailure. Each branch does its own
            // Throwable cast, so an argument of another type throws ClassCastException.
            default:
                FortuneWheelViewModel.handleDetailsFailure(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
