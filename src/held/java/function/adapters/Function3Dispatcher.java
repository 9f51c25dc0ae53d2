/*
 * Presents a single stored target as a Function3 and routes the three call arguments to one of
 * eight static methods chosen by kind. Kinds 0 and 7 receive a SelectInstance and two untyped
 * values. Kinds 1 and 6 receive a Throwable, a value and a CoroutineContext. Kinds 2 to 5 call
 * add-to-cart handlers on four different fragment types, each taking a ProductOfferAuctionLabeled
 * and two Strings. Only target is stored, so everything else comes from the caller, and mismatched
 * argument types surface as a ClassCastException.
 */
package function.adapters;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.feature.cart.ui.CartFragment;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class Function3Dispatcher implements Function3 {
    public final Object target;
    public final int kind;

    public Function3Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Holds whichever branch's result is returned; despite its name, it is not limited to the
        // mutex branch.
        Object mutexLockAlternative;
        switch (this.kind) {
            case 0:
                mutexLockAlternative = MutexImpl.c((MutexImpl) this.target, (SelectInstance) p1, p2, p3);
                break;
            case 1:
                // This branch requires p2 to be a Unit, while kind 6 accepts any value in that
                // position.
                mutexLockAlternative = SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.target, (Throwable) p1, (Unit) p2, (CoroutineContext) p3);
                break;
            case 2:
                // Kinds 2 to 5 share one argument shape and differ only in the fragment class, so
                // target must be an instance of the fragment named in the chosen branch.
                mutexLockAlternative = CartFragment.onOfferAddToCartClick((CartFragment) this.target, (ProductOfferAuctionLabeled) p1, (String) p2, (String) p3);
                break;
            case 3:
                mutexLockAlternative = ProductDetailsFragment.onOfferDialogCartClick((ProductDetailsFragment) this.target, (ProductOfferAuctionLabeled) p1, (String) p2, (String) p3);
                break;
            case 4:
                mutexLockAlternative = WishlistFragment.onOfferDialogAddToCartWithSource((WishlistFragment) this.target, (ProductOfferAuctionLabeled) p1, (String) p2, (String) p3);
                break;
            case 5:
                mutexLockAlternative = ConfirmDialogFragment.handleOfferAddToCartWithSource((ConfirmDialogFragment) this.target, (ProductOfferAuctionLabeled) p1, (String) p2, (String) p3);
                break;
            case 6:
                // Here target is cast to a Function1 and passed as an argument, not used as the
                // object the call is about.
                mutexLockAlternative = CancellableContinuationImpl.a((Function1) this.target, (Throwable) p1, p2, (CoroutineContext) p3);
                break;
            // Any kind outside 0 to 6 arrives here, and target must then be a BufferedChannel.
            default:
                mutexLockAlternative = BufferedChannel.b((BufferedChannel) this.target, (SelectInstance) p1, p2, p3);
                break;
        }
        return mutexLockAlternative;
    }
}
