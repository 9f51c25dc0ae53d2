/*
 * Dagger factory that builds a new AuthorizationProvider on every get() call. It pairs the
 * InitializationService from one provider with the Context from the other.
 */
package com.velsavan.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextServiceFactory implements Factory {
    public final Provider initializationServiceProvider;
    public final Factory contextFactory;

    public ContextServiceFactory(Provider initializationServiceProvider, Factory contextFactory) {
        this.initializationServiceProvider = initializationServiceProvider;
        this.contextFactory = contextFactory;
    }

    @Override
    public final Object get() {
        // Both values are resolved per call and cast unchecked; a provider yielding another type
        // throws ClassCastException here.
        InitializationService initializationService = (InitializationService) initializationServiceProvider.get();
        Context context = (Context) contextFactory.get();
        return new AuthorizationProvider(initializationService, context);
    }
}
