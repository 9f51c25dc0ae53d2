/*
 * Shared login error for an invalid token; mask 3 leaves both message and code null.
 */
package com.g2a.login.models.native_login;

public final class InvalidTokenException extends LoginException {
    public static final InvalidTokenException INSTANCE = new InvalidTokenException();

    public InvalidTokenException() {
        super(null, null, 3, null);
    }
}
