/*
 * Packages one of fourteen static calls and its two arguments into a Runnable so it can be posted
 * and run later. target and arg are stored as plain Objects and cast to the types the chosen call
 * expects only when run() executes, so a mismatch between kind and argument types surfaces as
 * ClassCastException at run time rather than at construction. Kinds 0 to 12 each select a distinct
 * target, and every other value is handled by the default branch.
 */
package app.runnable.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.google.common.util.concurrent.ListenableFuture;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    // Selects which target call run() forwards to.
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Nothing is checked here; the pairing of target, arg and kind must already match what run()
     * will cast them to.
     */
    public TaskRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int taskIndex = kind;
        Object sp = arg;
        // In every case target becomes the first argument and arg the second; for example kind 3
        // needs a YouTubePlayerBridge target and a String arg, while kind 8 needs a Context and a
        // String.
        switch (taskIndex) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) sp);
                return;
            case 1:
                YouTubePlayerBridge.d((YouTubePlayerBridge) target, (PlayerConstants$PlaybackQuality) sp);
                return;
            case 2:
                YouTubePlayerBridge.j((YouTubePlayerBridge) target, (PlayerConstants$PlaybackRate) sp);
                return;
            case 3:
                YouTubePlayerBridge.c((YouTubePlayerBridge) target, (String) sp);
                return;
            case 4:
                YouTubePlayerBridge.e((YouTubePlayerBridge) target, (PlayerConstants$PlayerError) sp);
                return;
            case 5:
                YouTubePlayerBridge.i((YouTubePlayerBridge) target, (PlayerConstants$PlayerState) sp);
                return;
            case 6:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) target, (ListenableFuture) sp);
                return;
            case 7:
                FragmentStrictMode.a((String) target, (Violation) sp);
                return;
            case 8:
                FacebookSdk.c((Context) target, (String) sp);
                return;
            case 9:
                GraphRequest.Companion.a((ArrayList) target, (GraphRequestBatch) sp);
                return;
            case 10:
                AppEventQueue.d((AccessTokenAppIdPair) target, (AppEvent) sp);
                return;
            case 11:
                SessionEventsState sessionEvents = (SessionEventsState) sp;
                AppEventQueue.a((AccessTokenAppIdPair) target, sessionEvents);
                return;
            case 12:
                AppEventsLoggerImpl events = (AppEventsLoggerImpl) sp;
                AppEventsLoggerImpl.Companion.b((Context) target, events);
                return;
            // Any kind outside 0 to 12 casts target to View and arg to MetadataViewObserver.
            default:
                MetadataViewObserver observer = (MetadataViewObserver) sp;
                MetadataViewObserver.a((View) target, observer);
        }
    }
}
