/*
 * Shares one Runnable class between audio and video renderer dispatchers for an event that carries
 * a label and two long times. The target is stored as Object and cast inside run, so its runtime
 * type must match the kind: an audio dispatcher for 0, a video dispatcher otherwise.
 */
package playback;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable
        implements Runnable {
    public final int kind;
    public final long endTime;
    public final String label;
    public final long startTime;
    public final Object target;

    public EventDispatchRunnable(Object target, String label, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) target, label, startTime, endTime);
                return;
            }
            // A mismatched target fails with ClassCastException only when run executes, not at
            // construction.
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) target, label, startTime, endTime);
                return;
            }
    }
}
