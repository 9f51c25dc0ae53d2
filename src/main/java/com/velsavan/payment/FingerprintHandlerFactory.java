/*
 * Dagger factory that builds a new PaymentClientImpl on every get() call. It combines a
 * FingerprintManager with a DeviceFingerprintInitializer.
 */
package com.velsavan.payment;

import com.velsavan.payment.domain.manager.fingerprint.FingerprintManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FingerprintHandlerFactory implements Factory {
    public final Provider fingerprintProvider;
    public final Provider sessionProvider;

    public FingerprintHandlerFactory(Provider fingerprintProvider, Provider sessionProvider) {
        this.fingerprintProvider = fingerprintProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        FingerprintManager manager = (FingerprintManager) fingerprintProvider.get();
        // sessionProvider must supply a DeviceFingerprintInitializer; any other type fails this
        // cast with ClassCastException.
        DeviceFingerprintInitializer initializer = (DeviceFingerprintInitializer) sessionProvider.get();
        return new PaymentClientImpl(manager, initializer);
    }
}
