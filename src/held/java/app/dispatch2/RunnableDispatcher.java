/*
 * Lets one Runnable class carry many different deferred calls across the app and its libraries. It
 * keeps a target object and a kind; run casts the target to the type that kind expects, makes a
 * single call on it or with it, and returns. run keeps no state of its own, so the same instance
 * can be run again with the same effect on its side.
 */
package app.dispatch2;

import android.view.View;
import android.widget.EditText;

import androidx.compose.material.ripple.RippleHostView;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;

import com.appsflyer.AFLogger;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.login.DeviceAuthDialog;
import com.g2a.feature.cart.ui.WaitingForPaymentFragment;
import com.g2a.feature.horizon.adapter.bundles.BundlesCollectionContainerViewHolder;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.orders.order_details.OrderDetailsFragment;
import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesCollectionContainerViewHolder;
import com.g2a.vat_moss_feature.VatMossChooseDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.microsoft.clarity.e.Q;
import com.microsoft.clarity.f.M;
import com.microsoft.clarity.f.q;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    /**
     * Receiver or argument for the chosen call; its runtime class must match what the kind's case
     * casts to, because a mismatch only shows up as a ClassCastException when run executes, not
     * when the dispatcher is built.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a null target is passed on unchanged to the static
     * calls, but throws a NullPointerException for kinds 7 and 19, which call an instance method
     * on it.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 28 each pick their own case; a negative kind or one of 29 and above drops to
        // the default branch.
        switch (kind) {
            case 0:
                // The GraphRequest goes to a static method of another class; kinds 1, 9, 16 and 18
                // likewise call a class other than the one the target is cast to, while most other
                // cases call a static method of the target's own class.
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) target);
                return;
            case 1:
                // Here the target is a plain ArrayList, so only the list travels with the task,
                // not any owning object.
                DefaultSpecialEffectsController.g((ArrayList) target);
                return;
            case 2:
                Fragment.a((Fragment) target);
                return;
            case 3:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 4:
                CoroutineWorker.a((CoroutineWorker) target);
                return;
            case 5:
                DefaultTimeBar.b((DefaultTimeBar) target);
                return;
            case 6:
                PlayerControlView.c((PlayerControlView) target);
                return;
            case 7:
                ((PlayerView) target).invalidate();
                return;
            case 8:
                CodelessMatcher.a((CodelessMatcher) target);
                return;
            case 9:
                // The target here is a one-argument function rather than a framework object,
                // passed whole to the static logger method.
                AFLogger.a((Function1) target);
                return;
            case 10:
                DeviceAuthDialog.f((DeviceAuthDialog) target);
                return;
            case 11:
                WaitingForPaymentFragment.closeFragmentIfVisible((WaitingForPaymentFragment) target);
                return;
            case 12:
                OrderFinalizeActivity.onEsimDialogTimeout((OrderFinalizeActivity) target);
                return;
            case 13:
                OrderDetailsFragment.runPostedAction((OrderDetailsFragment) target);
                return;
            case 14:
                VatMossChooseDialog.runPostedAction((VatMossChooseDialog) target);
                return;
            case 15:
                WorkInitializer.b((WorkInitializer) target);
                return;
            case 16:
                BottomAppBar.a((View) target);
                return;
            case 17:
                CarouselLayoutManager.a((CarouselLayoutManager) target);
                return;
            case 18:
                // Typed only as EditText, so any EditText subclass passes the cast; the helper
                // belongs to DateSelector, not to the field's class.
                DateSelector.a((EditText) target);
                return;
            case 19:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 20:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 21:
                DefaultAnalyticsCollector.K((DefaultAnalyticsCollector) target);
                return;
            case 22:
                DefaultAudioSink.c((DefaultAudioSink) target);
                return;
            case 23:
                BundlesCollectionContainerViewHolder.onAttachIndicator((BundlesCollectionContainerViewHolder) target);
                return;
            case 24:
                RippleHostView.a((RippleHostView) target);
                return;
            case 25:
                UniboxBundlesCollectionContainerViewHolder.onAttachIndicatorToRecyclerView((UniboxBundlesCollectionContainerViewHolder) target);
                return;
            case 26:
                Q.a((Q) target);
                return;
            case 27:
                ViewObserver.a((ViewObserver) target);
                return;
            case 28:
                M.a((M) target);
                return;
            default:
                q.b((q) target);
                return;
        }
    }
}
