/*
 * Shared error that the process id mapper substitutes for 4xx responses, with no message or code.
 */
package com.g2a.login.models.native_login;

public final class NativeLoginDisabled extends LoginException {
    public static final NativeLoginDisabled INSTANCE = new NativeLoginDisabled();

    public NativeLoginDisabled() {
        super(null, null, 3, null);
    }
}
