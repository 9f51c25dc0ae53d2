/*
 * Packs a media3 event dispatcher, a listener, and one load event's info and media data into a
 * Runnable, so the dispatch can happen whenever run is called. Kind 0 calls EventDispatcher.b, 1
 * calls c, and any other value calls a. Each call gets the same four values.
 */
package app.media.tasks;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaEventDispatchTask implements Runnable {
    public final int kind;

    public MediaEventDispatchTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.info = loadEventInfo;
        this.data = mediaLoadData;
    }

    @Override
    public final void run() {
        // All branches use the same argument order: dispatcher, listener, info, data. The fields
        // are final, so a task always reports the event data it was built with.
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.b(this.dispatcher, this.listener, this.info, this.data);
                break;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(this.dispatcher, this.listener, this.info, this.data);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.a(this.dispatcher, this.listener, this.info, this.data);
                break;
        }
    }

    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaLoadData data;
    public final LoadEventInfo info;
    public final MediaSourceEventListener listener;
}
