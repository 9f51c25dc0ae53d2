/*
 * Wraps an orders list helper as a Kotlin one-argument function. The argument is cast to an order
 * history result and passed to the first-fetch result handler for kind 0, or to the next-page
 * result handler for any other kind.
 */
package orders;

import com.g2a.commons.model.order.OrderHistoryResult;
import com.g2a.feature.orders.OrdersListHelper;

import kotlin.jvm.functions.Function1;

public final class OrdersHelperCallback implements Function1 {
    public final OrdersListHelper helper;
    public final int kind;

    public OrdersHelperCallback(OrdersListHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OrdersListHelper.onFetchOrdersResult(this.helper, (OrderHistoryResult) obj);
            default:
                return OrdersListHelper.onLoadNextPageResult(this.helper, (OrderHistoryResult) obj);
        }
    }
}
