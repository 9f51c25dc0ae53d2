/*
 * Holds an audio renderer event dispatcher and an exception so the exception can be reported later
 * from a posted Runnable, with the kind tag choosing between two static dispatcher methods.
 */
package playback;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioExceptionRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;
    public final int kind;

    public AudioExceptionRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.exception);
                return;
            // Every kind other than 0 reaches this second method.
            default:
                AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.exception);
                return;
        }
    }
}
