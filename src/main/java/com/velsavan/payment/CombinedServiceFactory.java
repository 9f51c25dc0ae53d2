/*
 * Dagger factory that builds a new DeviceFingerprintInitializer on every get() call. It draws an
 * AuthorizationProvider and a ThreatMetrixClient from its two providers.
 */
package com.velsavan.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CombinedServiceFactory implements Factory {
    public final Provider authorizationProviderProvider;
    public final Provider helperProvider;

    public CombinedServiceFactory(Provider authorizationProviderProvider, Provider helperProvider) {
        this.authorizationProviderProvider = authorizationProviderProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        AuthorizationProvider authorizationProvider = (AuthorizationProvider) authorizationProviderProvider.get();
        // helperProvider must supply a ThreatMetrixClient; a value of another type fails here with
        // ClassCastException when get() runs.
        ThreatMetrixClient threatMetrixClient = (ThreatMetrixClient) helperProvider.get();
        return new DeviceFingerprintInitializer(authorizationProvider, threatMetrixClient);
    }
}
