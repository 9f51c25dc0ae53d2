/*
 * Defers one view-model step until an RxJava 1 Action0 fires. It stores a view model and a
 * payload, then on call casts both to the pair the kind selects and hands them to a static helper.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModel;

import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;

import java.util.List;

import rx.functions.Action0;

public final class ViewModelCallDispatcher implements Action0 {
    public final int kind;
    public final Object data;
    public final ViewModel model;

    /**
     * The constructor takes the view model before the payload and the kind last.
     */
    public ViewModelCallDispatcher(ViewModel viewModel, Object obj, int i) {
        this.kind = i;
        this.model = viewModel;
        this.data = obj;
    }

    @Override // rx.functions.Action0
    public final void call() {
        // Kind and stored objects must agree. For example, kind 1 needs a ProductDetailsViewModel
        // and a ProductDetails, and any mismatch throws ClassCastException when the action runs.
        // Every value other than 0 and 1 takes the order-details branch, so that branch needs an
        // OrderDetailsViewModel and an OrderDetailsGetKeyItemCell.
        switch (this.kind) {
            case 0:
                HomeViewModel.syncNextWishlistProduct((HomeViewModel) this.model, (List) this.data);
                return;
            case 1:
                ProductDetailsViewModel.forwardWishlistProductRefresh((ProductDetailsViewModel) this.model, (ProductDetails) this.data);
                return;
            default:
                OrderDetailsViewModel.postHideUnitProgress((OrderDetailsViewModel) this.model, (OrderDetailsGetKeyItemCell) this.data);
                return;
        }
    }
}
