/*
 * Routes a Play services task's success result to one of several static handlers. An instance
 * holds a target and a selector, and onSuccess passes the target and the result to the handler the
 * selector chooses. onSuccess is void, so any value a handler returns is discarded.
 */
package app.callbacks;

import com.zalmeza.android.fpjs_pro_internal.r4_2;
import com.zalmeza.android.fpjs_pro_internal.s4;
import com.zalmeza.android.fpjs_pro_internal.x4;
import com.zalmeza.android.fpjs_pro_internal.y4;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.marketplace.AppController;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class SuccessDispatcher implements OnSuccessListener {
    // selector picks which success handler receives the result
    public final int selector;
    public final Object target;

    /**
     * The target comes first and the selector second. Selectors outside 0 to 4 go to the default
     * branch.
     */
    public SuccessDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object arg0) {
        switch (this.selector) {
            case 0:
                // Cases 0 and 1 expect the target to be a CallbackDispatcher2, and the result goes
                // with it uncast.
                ProfileViewModel.acceptPushTokenResult$lambda$2((CallbackDispatcher2) this.target, arg0);
                return;
            case 1:
                HomeViewModel.checkNotificationStatusConsumer$lambda$21((CallbackDispatcher2) this.target, arg0);
                return;
            case 2:
                // Only this branch casts the result, to Boolean; every other branch passes it on
                // as Object.
                RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) arg0);
                return;
            case 3:
                AppController.invokeCallback$lambda$0((kotlinx.serialization.internal.d) this.target, arg0);
                return;
            case 4:
                s4.a((r4_2) this.target, arg0);
                return;
            default:
                y4.a((x4) this.target, arg0);
        }
    }
}
