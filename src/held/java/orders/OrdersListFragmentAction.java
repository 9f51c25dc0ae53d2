/*
 * Turns one orders list fragment into ten separate Kotlin callbacks, one for each UI event, by
 * storing a kind tag that invoke switches on. Each case casts the untyped argument to the type its
 * handler expects, so a caller must pass a matching value or the cast throws ClassCastException.
 */
package orders;

import com.g2a.commons.model.order.OrderHistoryStatusEnum;
import com.g2a.feature.orders.OrdersListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrdersListFragmentAction implements Function1 {
    public final OrdersListFragment fragment;
    public final int kind;

    public OrdersListFragmentAction(OrdersListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OrdersListFragment.onShowEmptyViewEvent(this.fragment, (OrderHistoryStatusEnum) obj);
            case 1:
                return OrdersListFragment.onErrorEvent(this.fragment, (Throwable) obj);
            case 2:
                // Void events carry no payload, so the argument is expected to be null, and a cast
                // lets null through.
                return OrdersListFragment.onShowContentLoadingEvent(this.fragment, (Void) obj);
            case 3:
                return OrdersListFragment.onHideContentLoadingEvent(this.fragment, (Void) obj);
            case 4:
                // Unboxing throws NullPointerException if the argument is null.
                return OrdersListFragment.onSetRefreshingEvent(this.fragment, ((Boolean) obj).booleanValue());
            case 5:
                return OrdersListFragment.onShowResultsEvent(this.fragment, (List) obj);
            case 6:
                return OrdersListFragment.onAddResultsEvent(this.fragment, (List) obj);
            case 7:
                return OrdersListFragment.onClearResultsEvent(this.fragment, (Void) obj);
            case 8:
                return OrdersListFragment.onShowLoadingMoreEvent(this.fragment, (Void) obj);
            // Kind 9 and any unlisted value hide the load-more indicator.
            default:
                return OrdersListFragment.onHideLoadingMoreEvent(this.fragment, (Void) obj);
        }
    }
}
