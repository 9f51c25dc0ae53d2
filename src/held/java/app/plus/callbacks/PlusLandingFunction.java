/*
 * Adapts a PlusLandingPageViewModel to a Kotlin Function1. It forwards either a ResponseBody or a
 * Boolean to the matching static handler and returns that handler's result.
 */
package app.plus.callbacks;

import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class PlusLandingFunction implements Function1 {
    public final int kind;
    public final PlusLandingPageViewModel viewModel;

    public PlusLandingFunction(PlusLandingPageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an okhttp3 ResponseBody, and any other kind expects a Boolean. An
        // argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return PlusLandingPageViewModel.onJoinSuccess(this.viewModel, (ResponseBody) obj);
            default:
                return PlusLandingPageViewModel.onLoggedInStatusChanged(this.viewModel, (Boolean) obj);
        }
    }
}
