/*
 * Defers passing a DecoderCounters object to one of two static EventDispatcher methods until run()
 * is called. This suits posting the call to another thread's queue.
 */
package app.media.video;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoCountersRunnable implements Runnable {

    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoCountersRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Kind 0 calls e. Any other value calls d. Both receive the same dispatcher and counters.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(dispatcher, counters);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.d(dispatcher, counters);
                break;
        }
    }
}
