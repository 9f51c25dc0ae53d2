/*
 * Exposes an orders list helper's two terminate hooks as an RxJava Action0, so a stream can signal
 * the end of either the first fetch (kind 0) or a next-page load (any other kind).
 */
package orders;

import com.g2a.feature.orders.OrdersListHelper;

import rx.functions.Action0;

public final class OrdersListHelperAction implements Action0 {
    public final OrdersListHelper helper;
    public final int kind;

    public OrdersListHelperAction(OrdersListHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override // rx.functions.Action0
    public final void call() {
        switch (this.kind) {
            case 0:
                OrdersListHelper.onFetchOrdersTerminate(this.helper);
                return;
            default:
                OrdersListHelper.onLoadNextPageTerminate(this.helper);
                return;
        }
    }
}
