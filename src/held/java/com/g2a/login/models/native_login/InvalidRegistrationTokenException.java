/*
 * Shared registration error for an invalid token, built through RegistrationException with no
 * message or code.
 */
package com.g2a.login.models.native_login;

public final class InvalidRegistrationTokenException extends RegistrationException {
    public static final InvalidRegistrationTokenException INSTANCE = new InvalidRegistrationTokenException();

    public InvalidRegistrationTokenException() {
        super(null);
    }
}
