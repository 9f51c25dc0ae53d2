/*
 * Dagger factory that wraps the Context from contextProvider in a new ThreatMetrixClient on every
 * get() call.
 */
package com.velsavan.payment;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextHelperFactory implements Factory {
    public final Factory contextProvider;

    public ContextHelperFactory(Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Resolved on each call, so the client uses whatever Context the provider returns at that
        // moment.
        Context context = (Context) contextProvider.get();
        return new ThreatMetrixClient(context);
    }
}
