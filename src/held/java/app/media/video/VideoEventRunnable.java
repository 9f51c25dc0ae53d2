/*
 * Defers an EventDispatcher call carrying an int count and a long timestamp. The branch is chosen
 * by which constructor built the object, not by a kind argument.
 */
package app.media.video;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {

    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public final int count;
    public final long timestamp;

    /**
     * The argument order long then int sets kind 1, so run() calls g. For example, new
     * VideoEventRunnable(dispatcher, 5L, 3) calls g(dispatcher, 3, 5L).
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long timestamp, int count) {
        this.kind = 1;
        this.dispatcher = dispatcher;
        this.timestamp = timestamp;
        this.count = count;
    }

    /**
     * The argument order int then long sets kind 0, so run() calls c. Passing two int literals
     * matches both constructors and fails to compile as ambiguous, so one argument must be a long.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int count, long timestamp) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Both branches receive count before timestamp, whichever constructor was used.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(dispatcher, count, timestamp);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.g(dispatcher, count, timestamp);
                break;
        }
    }
}
