/*
 * Returns the shared AuthorizationRequestSerializer instance as the KSerializer for
 * AuthorizationRequest.
 */
package com.velsavan.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthorizationRequestSerializerAccess {

    @NotNull
    public final KSerializer<AuthorizationRequest> serializer() {
        return AuthorizationRequestSerializer.INSTANCE;
    }
}
