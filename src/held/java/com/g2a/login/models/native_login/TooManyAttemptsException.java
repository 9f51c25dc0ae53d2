/*
 * Shared registration error for too many attempts, carrying no message or code.
 */
package com.g2a.login.models.native_login;

public final class TooManyAttemptsException extends RegistrationException {
    public static final TooManyAttemptsException INSTANCE = new TooManyAttemptsException();

    public TooManyAttemptsException() {
        super(null);
    }
}
