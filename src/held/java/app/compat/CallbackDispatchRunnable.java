/*
 * Packs a branch number and two values into one Runnable, so many unrelated deferred calls share a
 * single class. The constructor stores the values untyped. When run executes, it switches on id,
 * casts both values to the types that branch expects and makes one static call with them. Nothing
 * is checked at construction, so a mismatched id and value pair only shows up as a
 * ClassCastException once run executes, wherever the Runnable was posted. The instance never
 * changes, so running it twice repeats the same call with the same values.
 */
package app.compat;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.LoginLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.microsoft.clarity.f.M;
import com.microsoft.clarity.f.q;
import com.microsoft.clarity.g.K;
import com.microsoft.clarity.g.m_2;
import com.raltetia.roktsdk.internal.util.UtilsKt;
import com.talsano.surveys.presentation.cta.CallToActionUtil;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runnable that forwards two captured values to one of several calls selected by {@code id}. */
public final class CallbackDispatchRunnable implements Runnable {

    /**
     * Chosen once at construction and read on every run, so one instance always makes the same
     * call.
     */
    public final int id;
    /**
     * Kept as Object and cast only inside run. A null passes any cast unchanged, so nulls reach
     * the target call as they are.
     */
    public final Object first;
    /**
     * Cast to a different type in each branch, from a listener or Bitmap to a Bundle, String or
     * SurfaceTexture.
     */
    public final Object second;

    /**
     * The id comes last in the parameter list but is assigned first; the values' order here is the
     * order the fields keep.
     */
    public CallbackDispatchRunnable(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 28 each map to one fixed call, and any other id, negatives included, falls to
        // the default branch.
        switch (this.id) {
            case 0:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            case 1:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.first, (String[]) this.second);
                return;
            case 2:
                // In cases 2, 4 and 9 the object whose class owns the call sits in second. It is
                // still passed as the second argument, after the value in first.
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.second;
                TransactionExecutor.a((Runnable) this.first, transactionExecutor);
                return;
            case 3:
                WorkerWrapper.a((WorkerWrapper) this.first, (ListenableFuture) this.second);
                return;
            case 4:
                ConstraintTracker constraintTracker = (ConstraintTracker) this.second;
                ConstraintTracker.a((List) this.first, constraintTracker);
                return;
            case 5:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.first, (SettableFuture) this.second);
                return;
            case 6:
                PlayerView.a((PlayerView) this.first, (Bitmap) this.second);
                return;
            case 7:
                // This is the only branch that reverses the stored order: the Bundle from second
                // goes first and the String from first goes last.
                String metadata = (String) this.first;
                CodelessLoggingEventListener.a((Bundle) this.second, metadata);
                return;
            case 8:
                ViewIndexer.b((ViewIndexer) this.first, (ViewIndexer$schedule$indexingTask$1) this.second);
                return;
            case 9:
                ViewIndexer viewIndexer = (ViewIndexer) this.second;
                ViewIndexer.a((String) this.first, viewIndexer);
                return;
            case 10:
                LoginLogger.a((LoginLogger) this.first, (Bundle) this.second);
                return;
            case 11:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first, (JobParameters) this.second);
                return;
            case 12:
                RemovalListeners.a((RemovalListener) this.first, (RemovalNotification) this.second);
                return;
            case 13:
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
                return;
            case 14:
                DeviceCacheManager.a((DeviceCacheManager) this.first, (Context) this.second);
                return;
            case 15:
                AppStartTrace.a((AppStartTrace) this.first, (TraceMetric.Builder) this.second);
                return;
            case 16:
                UtilsKt.a((View) this.first, (Function0) this.second);
                return;
            case 17:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 18:
                DefaultAudioSink.b((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 19:
                CallToActionUtil.a((Context) this.first, (Intent) this.second);
                return;
            case 20:
                M.a((LiveData) this.first, (M) this.second);
                return;
            case 21:
                // Cases 21 and 22 call the same name on the same class. The static cast of second,
                // Function1 here and Activity in case 22, decides at compile time which overload
                // is bound.
                q.a((q) this.first, (Function1) this.second);
                return;
            case 22:
                q.a((q) this.first, (Activity) this.second);
                return;
            case 23:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.first, (FetchedAppSettings) this.second);
                return;
            case 24:
                K.b((WebView) this.first, (K) this.second);
                return;
            case 25:
                m_2.a((m_2) this.first, (Activity) this.second);
                return;
            case 26:
                // Cases 26 to 28 go through the same video event dispatcher type, with a
                // VideoSize, an Exception and a String as the payload.
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
            case 27:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 28:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            // Any id outside 0 to 28 ends here, so first and second must then be a
            // SphericalGLSurfaceView and a SurfaceTexture, or the casts throw.
            default:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
        }
    }
}
