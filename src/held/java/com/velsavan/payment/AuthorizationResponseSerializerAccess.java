/*
 * Returns the shared AuthorizationResponseSerializer instance as the KSerializer for
 * AuthorizationResponse values.
 */
package com.velsavan.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthorizationResponseSerializerAccess {

    @NotNull
    public final KSerializer<AuthorizationResponse> serializer() {
        return AuthorizationResponseSerializer.INSTANCE;
    }
}
