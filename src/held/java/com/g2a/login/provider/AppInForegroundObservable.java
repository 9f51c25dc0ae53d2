/*
 * Keeps the app's foreground state in a Boolean relay: it starts from the lifecycle's current
 * state, then is set to true on each start event and false on each stop event.
 */
package com.g2a.login.provider;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.rxrelay.BehaviorRelay;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppInForegroundObservable implements LifecycleObserver {
    public final BehaviorRelay<Boolean> foregroundRelay;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void appInForeground() {
        foregroundRelay.call(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void appInBackground() {
        foregroundRelay.call(false);
    }

    /**
     * The lifecycle must be a LifecycleRegistry, because its state is read through that cast; any
     * other type throws ClassCastException.
     */
    public AppInForegroundObservable(Lifecycle lifecycle, DefaultConstructorMarker marker) {
        // Starts with the current foreground state of the lifecycle
        foregroundRelay = BehaviorRelay.create(((LifecycleRegistry) lifecycle).mState.isAtLeast(Lifecycle.State.STARTED));
        lifecycle.a(this);
	}
}
