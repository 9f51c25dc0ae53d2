/*
 * Rx error callback that logs each Throwable it receives at Timber's error level.
 */
package com.g2a.wishlist.hint;

import rx.functions.Action1;

import timber.log.Timber;

public final class ErrorLogger<T> implements Action1<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void call(Throwable obj) {
        Timber.e(obj);
    }
}
