package com.velsavan.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory {
    public final Factory delegate;

    public InterceptorFactory(InterceptorModule module, Factory delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws if createAuthInterceptor returns null, rather than handing null to the caller.
     */
    @Override
    public final Object get() {
        return (Interceptor) Preconditions.checkNotNullFromProvides(InterceptorModule.createAuthInterceptor((ApiKey) delegate.get()));
    }
}
