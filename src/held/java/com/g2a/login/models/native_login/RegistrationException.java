/*
 * Base for registration errors; both of its constructors end with a null message and a null code.
 */
package com.g2a.login.models.native_login;

import t0.t.b.f;

public abstract class RegistrationException extends LoginException {
    public RegistrationException(f defaultsMarker) {
        this();
    }

    public RegistrationException() {
        super(null, null, 3, null);
    }
}
