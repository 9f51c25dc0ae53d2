/*
 * Shared login error for rejected credentials; mask 3 leaves both message and code null.
 */
package com.g2a.login.models.native_login;

public final class InvalidCredentialException extends LoginException {
    public static final InvalidCredentialException INSTANCE = new InvalidCredentialException();

    public InvalidCredentialException() {
        super(null, null, 3, null);
    }
}
