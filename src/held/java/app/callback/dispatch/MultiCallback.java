/*
 * Adapts one object to several library callback interfaces, forwarding each callback method to a
 * static method elsewhere. The single kind value fixed at construction is read by every callback
 * that has more than one target, so the same instance picks its branch in call, evaluate, invoke,
 * onAction, onCompleted and onDataAction from that one number. Kind values that no case names fall
 * through to the default branch of each switch. getConstructor and onApplyWindowInsets ignore kind
 * entirely.
 */
package app.callback.dispatch;

import android.view.View;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.aldabex.mobile.common.SDKLogger;
import com.g2a.commons.views.G2ATimerView;
import com.g2a.commons.views.TextTimerView;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.data.helper.orderDetails.NLOrderPaymentDetailsInteractor;
import com.g2a.data.manager.RateTransactionManager;
import com.g2a.data.manager.UserManager;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.talsano.surveys.utils.TalsanoViewUtils;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;

import java.lang.reflect.Constructor;

import rx.functions.Action1;

public final class MultiCallback implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Action1, OnApplyWindowInsetsListener, Id3Decoder.FramePredicate, DoubleFunction, ActionListener, DataActionListener, SDKLogger.ErrorHandler, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    // Selects which target each callback method forwards to.
    public final int kind;

    /**
     * No range check is made, so any int is accepted and values no switch names end up in the
     * default branches.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object arg) {
        int token = this.kind;
        // The cast runs before the switch, so a non-Throwable argument throws ClassCastException
        // whatever the kind; null passes the cast and reaches the chosen target.
        Throwable error = (Throwable) arg;
        switch (token) {
            case 1:
                G2ATimerView.logTimerError(error);
                return;
            case 2:
                TextTimerView.logTimerError(error);
                return;
            case 3:
                WeeklySaleTimerView.logTimerError(error);
                return;
            case 4:
                WishlistViewModel.logDeleteProductError(error);
                return;
            case 5:
                WishlistViewModel.logUserWishlistsError(error);
                return;
            case 6:
                WishlistViewModel.logDeleteSelectedError(error);
                return;
            case 9:
                NLOrderPaymentDetailsInteractor.logError(error);
                return;
            case 10:
                ProductDetailsViewModel.logDescriptionFetchError(error);
                return;
            case 18:
                RateTransactionManager.logOrdersToRateError(error);
                return;
            case 23:
                UserManager.logInitError(error);
                return;
            // Every kind not named above, including values used by other callbacks here such as 8
            // or 11, reaches onLogoutFailed.
            default:
                UserManager.onLogoutFailed(error);
                return;
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Kind 8 goes to Id3Decoder and every other kind to Mp3Extractor, with all five arguments
        // passed unchanged and the boolean result returned as is.
        switch (this.kind) {
            case 8:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
            default:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The same call is made for every kind, and the two checked exceptions propagate to the
        // caller.
        return DefaultExtractorsFactory.c();
    }

    @Override
    public double invoke(double x) {
        // Kinds 11 to 16 each pick one of six ColorSpaces functions; any other kind, for example 0
        // or 17, falls back to Rgb.c.
        switch (this.kind) {
            case 11:
                return ColorSpaces.b(x);
            case 12:
                return ColorSpaces.e(x);
            case 13:
                return ColorSpaces.c(x);
            case 14:
                return ColorSpaces.f(x);
            case 15:
                return ColorSpaces.d(x);
            case 16:
                return ColorSpaces.a(x);
            default:
                return Rgb.c(x);
        }
    }

    @Override
    public void onAction() {
        // Only kind 19 routes to the sign-in handler; any other value, such as 20, goes to the
        // sign-out handler.
        switch (this.kind) {
            case 19:
                UserManager.onIxleraSignInSucceeded();
                return;
            default:
                UserManager.onIxleraSignOutSucceeded();
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat sp) {
        // The view and insets are passed through and the helper's return value becomes the insets
        // result.
        return TalsanoViewUtils.a(v, sp);
    }

    @Override
    public void onCompleted(boolean success) {
        // Kind 28 selects FacebookSdk.f; every other kind selects FacebookSdk.e, both receiving
        // the success flag unchanged.
        switch (this.kind) {
            case 28:
                FacebookSdk.f(success);
                return;
            default:
                FacebookSdk.e(success);
                return;
        }
    }

    @Override
    public void onDataAction(Object arg) {
        // Kind 20 selects the sign-in failure handler; any other kind selects the sign-out one,
        // and arg is handed on without a cast.
        switch (this.kind) {
            case 20:
                UserManager.onIxleraSignInFailed(arg);
                return;
            default:
                UserManager.onIxleraSignOutFailed(arg);
                return;
        }
    }
}
