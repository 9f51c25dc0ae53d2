/*
 * Logs each Throwable through Timber at error level, serving as the wallet subscription's error
 * handler.
 */
package com.g2a.marketplace.views.wallet;

import rx.functions.Action1;

import timber.log.Timber;

public final class ErrorLogger<T> implements Action1<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void call(Throwable throwable) 
    {
        Timber.e(throwable);
    }
}
