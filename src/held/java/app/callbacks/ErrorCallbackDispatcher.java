/*
 * One object, picked by an integer caseId that is fixed in the constructor, serves as the callback
 * for many unrelated interfaces, such as an Rx error action, a function, a version extractor, an
 * easing curve and listener hooks. Only call, apply(Object) and extract read caseId. Each of them
 * switches on it to pass its argument to one static handler, and any value it does not list goes
 * to a fallback. The other methods do the same work whatever caseId holds. The final field is the
 * only state, so nothing changes after construction.
 */
package app.callbacks;

import android.content.Context;
import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.work.impl.model.WorkSpec;

import coil.EventListener;
import coil.request.ImageRequest;

import com.g2a.data.helper.AdvertisingIdTracker;
import com.g2a.data.helper.PlusSubscriptionProvider;
import com.g2a.feature.cart.viewModel.BlikViewModel;
import com.g2a.feature.cart.viewModel.CartViewModel;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;
import com.g2a.marketplace.main.MainViewModel;
import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;

import java.util.List;

import rx.functions.Action1;

/**
 * Holds no target, only caseId. Every branch calls a static handler. apply(CornerSize),
 * countLength, invoke, onAction, onDataAction, transform, shouldPause and create ignore caseId
 * entirely.
 */
public final class ErrorCallbackDispatcher
        implements Action1,
        Easing,
        ShouldPauseCallback,
        Function,
        ListenerSet.Event,
        EventListener.Factory,
        DataActionListener,
        ActionListener,
        ShapeAppearanceModel.CornerSizeUnaryOperator,
        TextInputLayout.LengthCounter,
        LibraryVersionComponent.VersionExtractor,
        Transformer {
    /**
     * The values read are 0 to 20 in call, 6 in apply(Object) and 25 to 27 in extract. Any other
     * number is still valid and takes the fallback of whichever method runs.
     */
    public final int caseId;

    /**
     * Passes the corner size to MaskableFrameLayout.a and returns its result as is.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public Object apply(Object value) {
        // For example, caseId 6 with a List goes to WorkSpec.a, but caseId 25 with the same List
        // reaches the CrashlyticsReport cast and throws ClassCastException before any handler
        // runs.
        Object result;
        // Only caseId 6 treats value as a List for WorkSpec. Every other caseId casts it to
        // CrashlyticsReport.
        if (this.caseId != 6) {
            result = DataTransportCrashlyticsReportSender.a((CrashlyticsReport)value);
            return result;
        }
        // The raw List cast checks only the outer type, so elements of the wrong type are not
        // caught here.
        result = WorkSpec.a((List)value);
        return result;
    }

    /**
     * No range check is done, so an unlisted caseId is not rejected at construction.
     */
    public ErrorCallbackDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void call(Object value) {
        // The cast happens before the switch, so every branch, the fallback included, needs a
        // Throwable. Any other type throws before a handler runs. A null value passes the cast and
        // reaches the handler.
        Throwable throwable = (Throwable)value;
        // For example, caseId 12 runs the AdvertisingIdTracker handler. Each case returns, so a
        // matched caseId never also runs the fallback below the switch.
        switch (this.caseId) {
            case 20: {
                MainViewModel.fetchAndUpdateCurrencies$lambda$5(throwable);
                return;
            }
            case 18: {
                OrderFinalizeViewModel.observeOrderStatusChange$lambda$9(throwable);
                return;
            }
            case 17: {
                CartViewModel.resendVerifyToken$lambda$23(throwable);
                return;
            }
            case 16: {
                CartViewModel.setupVerifyToken$lambda$14(throwable);
                return;
            }
            case 15: {
                BlikViewModel.startOrderReadyProgress$lambda$4(throwable);
                return;
            }
            case 14: {
                BlikViewModel.startOrderReadyProgress$lambda$3(throwable);
                return;
            }
            case 13: {
                PlusSubscriptionProvider.startObservePlusStatusChange$lambda$12(throwable);
                return;
            }
            case 12: {
                AdvertisingIdTracker.getAdvertisingId$lambda$7(throwable);
                return;
            }
            case 10: {
                PromoViewModel.startPromoTimers$lambda$10(throwable);
                return;
            }
            case 8: {
                HomeViewModel.syncWishlist$lambda$6(throwable);
                return;
            }
            case 7: {
                HomeViewModel.insertProductToWishlist$lambda$12(throwable);
                return;
            }
            case 3: {
                ProfileViewModel.fetchCart$lambda$15(throwable);
                return;
            }
            case 2: {
                ProfileViewModel.fetchProfileData$lambda$3(throwable);
                return;
            }
            case 1: {
                ProfileViewModel.getWishlistIds$lambda$5(throwable);
                return;
            }
            case 0: {
                ProfileViewModel.getUserWishlists$lambda$7(throwable);
                return;
            }
        }
        // Fallback for unlisted caseIds, for example 4, 5, 6, 9, 11, 19 or anything above 20.
        MainViewModel.fetchAndUpdateWishlist$lambda$0(throwable);
    }

    @Override
    public int countLength(Editable editable) {
        // The count this method returns is whatever TextInputLayout.b gives for the editable, with
        // no adjustment here.
        return TextInputLayout.b(editable);
    }

    @Override
    public String extract(Object value) {
        String version;
        // Cases 25 to 27 and the fallback each call a different FirebaseCommonRegistrar extractor.
        // In all four, value must be a Context.
        switch (this.caseId) {
            case 27: {
                version = FirebaseCommonRegistrar.d((Context)value);
                return version;
            }
            case 26: {
                version = FirebaseCommonRegistrar.b((Context)value);
                return version;
            }
            case 25: {
                version = FirebaseCommonRegistrar.c((Context)value);
                return version;
            }
        }
        version = FirebaseCommonRegistrar.a((Context)value);
        return version;
    }

    /**
     * Fires onRenderedFirstFrame on each listener passed in, so value must be a Player.Listener.
     */
    @Override
    public void invoke(Object value) {
        ((Player.Listener)value).onRenderedFirstFrame();
    }

    @Override
    public void onAction() {
        // Takes no argument and runs the same refresh handler for every caseId.
        MainViewModel.refreshProfile$lambda$2();
    }

    @Override
    public void onDataAction(Object value) {
        // The value is passed on with no cast, so any type, or null, reaches the handler
        // unchanged.
        MainViewModel.refreshProfile$lambda$3(value);
    }

    @Override
    public float transform(float f) {
        // The fraction goes to EasingKt.a and its result comes back with no clamping here, so any
        // range limits are up to that function.
        return EasingKt.a(f);
    }

    @Override
    public boolean shouldPause() {
        // No caseId pauses a composition.
        return false;
    }

    @Override
    public EventListener create(ImageRequest request) {
        // No caseId listens to image requests.
        return EventListener.NONE;
    }
}
