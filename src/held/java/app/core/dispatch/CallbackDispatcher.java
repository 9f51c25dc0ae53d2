/*
 * Routes callbacks to static handlers chosen by one integer fixed at construction, so a single
 * class can act both as a FeatureManager callback that receives a boolean and as an Rx Action1
 * that receives an error. Both onCompleted and call read the same kind field, but each has its own
 * case labels and sends every unlisted value to its own default branch. The instance holds nothing
 * except that final value.
 */
package app.core.dispatch;

import androidx.media3.common.DebugViewProvider;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel;
import com.talsano.surveys.utils.TimestampProvider;

import rx.functions.Action1;

public final class CallbackDispatcher implements FeatureManager.Callback, Action1, TimestampProvider, DebugViewProvider {
    /**
     * Selects the target handler and cannot change after construction. Values 0–2 and 9–23 have
     * their own cases in onCompleted, and 3–6 have their own cases in call; any other value takes
     * each method's default.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Passes the boolean unchanged to exactly one static method. For example, kind 12 calls
     * AppEventsManager$start$1.o(enabled), while a kind such as 7 or 30 falls through to m.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            case 0:
                // Kinds 0–2 go to FacebookSdk, and every later numbered case goes to
                // AppEventsManager$start$1.
                FacebookSdk.a(enabled);
                return;
            case 1:
                FacebookSdk.b(enabled);
                return;
            case 2:
                FacebookSdk.g(enabled);
                return;
            case 9:
                AppEventsManager$start$1.j(enabled);
                return;
            case 10:
                AppEventsManager$start$1.k(enabled);
                return;
            case 11:
                AppEventsManager$start$1.i(enabled);
                return;
            case 12:
                AppEventsManager$start$1.o(enabled);
                return;
            case 13:
                AppEventsManager$start$1.c(enabled);
                return;
            case 14:
                AppEventsManager$start$1.e(enabled);
                return;
            case 15:
                AppEventsManager$start$1.a(enabled);
                return;
            case 16:
                AppEventsManager$start$1.h(enabled);
                return;
            case 17:
                AppEventsManager$start$1.d(enabled);
                return;
            case 18:
                AppEventsManager$start$1.b(enabled);
                return;
            case 19:
                AppEventsManager$start$1.g(enabled);
                return;
            case 20:
                AppEventsManager$start$1.l(enabled);
                return;
            case 21:
                AppEventsManager$start$1.f(enabled);
                return;
            case 22:
                AppEventsManager$start$1.p(enabled);
                return;
            case 23:
                AppEventsManager$start$1.n(enabled);
                return;
            // Reached by every kind without its own case here, such as 3–8, 24 and above, or a
            // negative value.
            default:
                AppEventsManager$start$1.m(enabled);
                return;
        }
    }

    /**
     * Hands the received error to one static method on a view-model class. For example, kind 4
     * calls HappyHoursViewModel.logTimerError.
     */
    @Override
    public void call(Object obj) {
        int i = kind;
        // The cast runs before the switch, so a non-Throwable argument throws ClassCastException
        // whatever the kind; null passes the cast and reaches the handler.
        Throwable error = (Throwable) obj;
        switch (i) {
            case 3:
                FortuneWheelViewModel.logTimerError(error);
                return;
            case 4:
                HappyHoursViewModel.logTimerError(error);
                return;
            case 5:
                HorizonViewModel.happyHoursDialogErrorCallback(error);
                return;
            case 6:
                HorizonViewModel.createTimerErrorCallback(error);
                return;
            // Every kind without a case here, including 0–2 and 7 upward, goes to
            // PlusLandingPageViewModel.logLoggedInError.
            default:
                PlusLandingPageViewModel.logLoggedInError(error);
                return;
        }
    }
}
