/*
 * Returns the shared FingerprintDataSerializer instance as the KSerializer for FingerprintData
 * values.
 */
package com.velsavan.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FingerprintDataSerializerAccess {

    @NotNull
    public final KSerializer<FingerprintData> serializer() {
        return FingerprintDataSerializer.INSTANCE;
    }
}
