/*
 * Wraps a FortuneWheelViewModel as a Kotlin one-argument function whose result is whatever the
 * chosen static handler returns. The view model captured at construction is always passed as the
 * first argument.
 */
package app.horizon.callbacks;

import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails;
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;

import kotlin.jvm.functions.Function1;

public final class FortuneWheelMapFunction implements Function1 {
    public final int kind;
    public final FortuneWheelViewModel viewModel;

    public FortuneWheelMapFunction(FortuneWheelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects FortuneWheelDetails, kind 1 expects a Long, and every other value expects
        // a FortuneWheelDiscount. An input of the wrong type throws ClassCastException at the
        // cast.
        switch (kind) {
            case 0:
                return FortuneWheelViewModel.handleDetailsSuccess(this.viewModel, (FortuneWheelDetails) obj);
            case 1:
                return FortuneWheelViewModel.emitTimerRefresh(this.viewModel, (Long) obj);
            default:
                return FortuneWheelViewModel.handleDiscountSuccess(this.viewModel, (FortuneWheelDiscount) obj);
        }
    }
}
