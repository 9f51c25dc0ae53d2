/*
 * Defers one of thirteen unrelated static calls until run() is invoked. The kind picks the call,
 * and the single untyped target is cast to whatever type that call needs. Because the target is
 * stored as a plain Object, the constructor accepts any object for any kind. A mismatch only shows
 * up when run() executes, as a ClassCastException.
 */
package app.facebook.dialog;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.AccessTokenManager;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.zalmeza.android.fpjs_pro_internal.d;
import com.zalmeza.android.fpjs_pro_internal.kg;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.utils.FadeViewHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 11 each have their own case, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Must match the type that the branch for this kind casts to. For example, kind 4 needs a
     * SphericalGLSurfaceView and kind 11 needs an AccessTokenManager.
     */
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast happens inside each branch. A wrongly typed target therefore fails here, on
        // whatever thread runs this, and never at construction.
        switch (kind) {
            case 0:
                FacebookWebFallbackDialog.d(((FacebookWebFallbackDialog)target));
                break;
            case 1:
                FetchedAppGateKeepersManager.b(((FetchedAppGateKeepersManager.Callback) target));
                break;
            case 2:
                FetchedAppSettingsManager.b(((FetchedAppSettingsManager.FetchedAppSettingsCallback) target));
                break;
            case 3:
                CompositingVideoSinkProvider.a(((CompositingVideoSinkProvider) target));
                break;
            case 4:
                SphericalGLSurfaceView.a(((SphericalGLSurfaceView) target));
                break;
            case 5:
                FadeViewHelper.a(((FadeViewHelper) target));
                break;
            case 6:
                YouTubePlayerSeekBar.a(((YouTubePlayerSeekBar) target));
                break;
            case 7:
                AndroidContentCaptureManager.a(((AndroidContentCaptureManager) target));
                break;
            case 8:
                ConstraintTrackingWorker.a(((ConstraintTrackingWorker) target));
                break;
            case 9:
                RoktLifeCycleObserverImpl.a(((RoktLifeCycleObserverImpl) target));
                break;
            case 10:
                // The target must be both a kg, for this cast, and a Function0, for the one
                // applied after it. Otherwise one of the two casts throws.
                d.a((Function0) ((kg) target));
                break;
            case 11:
                AccessTokenManager.c(((AccessTokenManager) target));
                break;
            // Any kind outside 0 to 11 lands here. For example, kind 12, kind 99 and kind -1 all
            // treat the target as a FlushReason and call AppEventQueue.b.
            default:
                AppEventQueue.b(((FlushReason) target));
                break;
        }
    }
}
