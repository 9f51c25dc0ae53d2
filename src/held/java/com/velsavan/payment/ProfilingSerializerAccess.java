/*
 * Returns the shared ProfilingSerializer instance as the KSerializer for Profiling values.
 */
package com.velsavan.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfilingSerializerAccess {

    @NotNull
    public final KSerializer<Profiling> serializer() {
        return ProfilingSerializer.INSTANCE;
    }
}
