/*
 * Returns the shared DeviceFingerprintWrapperSerializer instance as the KSerializer for
 * DeviceFingerprintWrapper values.
 */
package com.velsavan.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DeviceFingerprintWrapperSerializerAccess {

    @NotNull
    public final KSerializer<DeviceFingerprintWrapper> serializer() {
        return DeviceFingerprintWrapperSerializer.INSTANCE;
    }
}
