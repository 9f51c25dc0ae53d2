/*
 * Dagger factory that asks NetworkModule2 to build the auth interceptor from the ApiKey supplied
 * by delegate.
 */
package com.velsavan.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory {
    public final NetworkModule2 module;
    public final Factory delegate;

    public InterceptorFactory(NetworkModule2 module, Factory delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws NullPointerException if createAuthInterceptor returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.createAuthInterceptor((ApiKey) delegate.get()));
    }
}
