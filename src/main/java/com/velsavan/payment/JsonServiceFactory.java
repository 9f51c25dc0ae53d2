/*
 * Dagger factory that builds a new DeviceFingerprintManager on every get() call. It uses the
 * ThreatMetrixClient and the kotlinx Json instance from its two providers.
 */
package com.velsavan.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class JsonServiceFactory implements Factory {
    public final Provider threatMetrixClientProvider;
    public final Provider jsonProvider;

    public JsonServiceFactory(Provider threatMetrixClientProvider, Provider jsonProvider) {
        this.threatMetrixClientProvider = threatMetrixClientProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        ThreatMetrixClient contextHelper = (ThreatMetrixClient) threatMetrixClientProvider.get();
        // The Json instance comes from jsonProvider, so its configuration is set wherever that
        // provider is bound.
        Json json = (Json) jsonProvider.get();
        return new DeviceFingerprintManager(contextHelper, json);
    }
}
