/*
 * A lifecycle observer whose pause and stop callbacks each only read the static field c0.a into a
 * local variable; they change no state.
 */
package com.g2a.marketplace.product_details.provider;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import g.h.a.c.h1.c0;

public final class HeaderVideoPlayerProvider implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        int i = c0.a;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        int i = c0.a;
    }

}
