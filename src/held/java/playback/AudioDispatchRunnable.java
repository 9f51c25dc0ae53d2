/*
 * Bundles an audio renderer event dispatcher with decoder counters so the dispatch can be posted
 * as a Runnable; on run, the kind tag sends the pair to one of two static dispatcher methods.
 */
package playback;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioDispatchRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int kind;

    public AudioDispatchRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
                return;
            // Any kind besides 0 takes this branch.
            default:
                AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
