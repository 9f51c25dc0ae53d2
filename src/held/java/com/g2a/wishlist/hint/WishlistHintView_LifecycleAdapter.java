/*
 * Forwards lifecycle events to a WishlistHintView. ON_START calls start and ON_STOP calls stop.
 * onAny calls and every other event do nothing.
 */
package com.g2a.wishlist.hint;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WishlistHintView_LifecycleAdapter implements GeneratedAdapter {
    public final WishlistHintView mReceiver;

    public WishlistHintView_LifecycleAdapter(WishlistHintView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always goes through. With one, approveCall decides.
            if (!hasLogger || logger.approveCall("start", 1)) {
                this.mReceiver.start();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                this.mReceiver.stop();
            }
            return;
        }
    }
}
