/*
 * Carries a DRM event dispatcher and one listener, so a dispatch can be posted as a Runnable and
 * run later on another thread. When run executes, the kind tag chosen at construction selects
 * which of four static dispatcher methods receives the pair.
 */
package drm;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final int kind;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            // Kinds 0 to 2 have their own cases; 3 and every other value land here.
            default:
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                return;
        }
    }
}
