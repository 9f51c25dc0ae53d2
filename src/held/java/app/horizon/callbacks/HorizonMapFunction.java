/*
 * Exposes HorizonViewModel success handlers as a Kotlin Function1. Invoke casts its argument to
 * the type the selected handler takes and returns that handler's result unchanged.
 */
package app.horizon.callbacks;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.horizon.HorizonLayout;
import com.g2a.feature.horizon.view_model.HorizonViewModel;

import kotlin.jvm.functions.Function1;

public final class HorizonMapFunction implements Function1 {
    public final int kind;
    public final HorizonViewModel viewModel;

    public HorizonMapFunction(HorizonViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 and the default expect a HorizonLayout, while kinds 1–3 expect a Cart. The kind
        // must match the stream the function is attached to, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return HorizonViewModel.landingPageLayoutCallback(this.viewModel, (HorizonLayout) obj);
            case 1:
                return HorizonViewModel.forwardDealClick(this.viewModel, (Cart) obj);
            case 2:
                return HorizonViewModel.onPlusBoxAddToCartSuccessCallback(this.viewModel, (Cart) obj);
            case 3:
                return HorizonViewModel.addToCartCalendarPromoItemCallback(this.viewModel, (Cart) obj);
            // Covers kind 4 and any other unlisted value, sending the layout to
            // onHomeLayoutReceived.
            default:
                return HorizonViewModel.onHomeLayoutReceived(this.viewModel, (HorizonLayout) obj);
        }
    }
}
