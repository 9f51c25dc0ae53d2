/*
 * Defers one of two calls through a single Runnable, and each constructor fixes the kind. Kind 0
 * passes a timestamp, a string and an Android context to a lifecycle tracker entry point; kind 1
 * passes a video renderer dispatcher, an arbitrary object and a timestamp to a dispatcher method.
 */
package tracking;

import android.content.Context;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class ActivityTrackingRunnable implements Runnable {
    /**
     * Typed as Object because kind 1 stores an arbitrary value here, not a Context.
     */
    public final Object context;
    public final long timestamp;

	public final Object target;
    public final int kind;

    public ActivityTrackingRunnable(long timestamp, String str, Context context) {
        this.kind = 0;
		this.timestamp = timestamp;
        this.target = str;
        this.context = context;
    }

    public ActivityTrackingRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Object target, long timestamp) {
        this.kind = 1;
        this.timestamp = timestamp;
		this.target = eventDispatcher;
		this.context = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
		switch (this.kind) {
            case 0:
                ActivityLifecycleTracker.b(this.timestamp, (String) this.target, (Context) this.context);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, this.context, this.timestamp);
				return;
        }
    }
}
