/*
 * Lets one object serve as an RxJava 1 action, an RxJava 2 consumer, function or predicate, or an
 * activity-result callback, forwarding each call to a static helper. The caller supplies the
 * helper with the stored Function1 and the incoming value. The int fixed at construction chooses
 * the helper inside each interface method. Each method recognizes only its own kind values and
 * sends any other value to its default branch, so the kind must be matched to the interface the
 * object is registered as.
 */
package app.callbacks2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.login.LoginFragment;
import com.g2a.commons.rx.RetryBackoffFunction;
import com.g2a.data.helper.PlusSubscriptionProvider;
import com.g2a.data.repository.CartRepository;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.search.view_model.SearchViewModel;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.g2a.rate_transaction_feature.RateTransactionViewModel;
import com.g2a.vat_moss_feature.VatMossViewModel;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.ImageLoaderKt;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class RxCallbackDispatcher implements Action1, ActivityResultCallback, Function, Consumer, Predicate {
    /**
     * The selector is not validated anywhere. Each method reads it on every call.
     */
    public final int kind;
    /**
     * The same Function1 goes to whichever helper is chosen; this class never invokes it directly.
     */
    public final Function1 function;

    public RxCallbackDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Kinds 0, 2, 4, 5 and 16 to 20 have their own branches. Any other value, such as 3 or 21,
        // falls to the default branch and reaches invokeCanonicalProductsCallback.
        switch (this.kind) {
            case 0:
                HomeViewModel.getWishlistProductsConsumer(this.function, obj);
                return;
            case 2:
                PlusSubscriptionProvider.invokeInitAction(this.function, obj);
                return;
            case 4:
                RateTransactionViewModel.invokeOrdersDetailsCallback(this.function, obj);
                return;
            case 5:
                VatMossViewModel.acceptStates(this.function, obj);
                return;
            case 16:
                SearchViewModel.invokeSearchSegmentsCallback(this.function, obj);
                return;
            case 17:
                SearchViewModel.invokeProductsCallback(this.function, obj);
                return;
            case 18:
                WishlistViewModel.invokeLastSearchFunction(this.function, obj);
                return;
            case 19:
                ProductDetailsViewModel.invokeLastSeenCallback(this.function, obj);
                return;
            case 20:
                ProductDetailsViewModel.invokeFetchCanonicalCallback(this.function, obj);
                return;
            default:
                ProductDetailsViewModel.invokeCanonicalProductsCallback(this.function, obj);
                return;
        }
    }

    public Object call_2(Object obj) {
        // Kind 3 returns the checkout observable result. Every other kind, for example 9, goes
        // through RetryBackoffFunction instead.
        switch (this.kind) {
            case 3:
                return CartRepository.invokeCheckoutObservable(this.function, obj);
            default:
                return RetryBackoffFunction.invokeFunction(this.function, obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Kinds 7, 11, 12 and 13 are named here; any other kind reaches ImageLoaderKt.c.
        switch (this.kind) {
            case 7:
                FontManager.d(this.function, obj);
                return;
            case 11:
                FontManager.e(this.function, obj);
                return;
            case 12:
                FontManager.f(this.function, obj);
                return;
            case 13:
                ImageLoaderKt.a(this.function, obj);
                return;
            default:
                ImageLoaderKt.c(this.function, obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kind 6 maps through FontManager.a. Every other value maps through FontManager.b, and its
        // return value is passed back unchanged.
        switch (this.kind) {
            case 6:
                return FontManager.a(this.function, obj);
            default:
                return FontManager.b(this.function, obj);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The kind is ignored here. The value must be an ActivityResult, or the cast throws
        // ClassCastException.
        LoginFragment.b(this.function, (ActivityResult) obj);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Kind 8 tests through FontManager.g and any other value through FontManager.h. The
        // boolean result goes straight back to the stream.
        switch (this.kind) {
            case 8:
                return FontManager.g(this.function, obj);
            default:
                return FontManager.h(this.function, obj);
        }
    }
}
