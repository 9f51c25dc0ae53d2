/*
 * Shared error callback that hands every Throwable to a.c; fetchScratchPromo passes INSTANCE as
 * its failure handler.
 */
package com.g2a.marketplace.views.home;

import x0.b0.b;

import y0.a.a;

public final class ThrowableLogger<T> implements b<Throwable> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
    }

    @Override
    public final void call(Throwable th) {
        a.c(th);
    }
}
