/*
 * Serves two unrelated deferred calls from one Runnable: lifecycle tracker entry points that take
 * a timestamp and a string, and an audio renderer dispatcher call that takes a timestamp. The
 * constructor used sets the kind and the runtime type held in target, which run then casts back.
 */
package tracking;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class ActivityEventRunnable implements Runnable {
    public final long timestamp;

    public final Object target;
    public final int kind;

    public ActivityEventRunnable(long timestamp, String str, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = str;
    }

	/**
	 * Kind is forced to 2, so run takes the default branch and treats target as an audio
	 * dispatcher.
	 */
	public ActivityEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, long timestamp) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.target = eventDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
		switch (this.kind) {
            case 0:
                ActivityLifecycleTracker.f(this.timestamp, (String) this.target);
                return;
            case 1:
                ActivityLifecycleTracker.d(this.timestamp, (String) this.target);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, this.timestamp);
                return;
        }
    }
}
